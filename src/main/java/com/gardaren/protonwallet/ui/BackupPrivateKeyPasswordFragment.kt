/*
 * Lets the user pick a password, signs in to Google with Drive file access, encrypts the active
 * account's private key under that password and uploads the ciphertext to Drive. The two text
 * watchers keep the password state and the requirement hints current, and the backup button is
 * enabled only when all four rules pass. A click first checks the confirmation and then launches
 * sign-in. The sign-in result goes through handleSignInResult, which builds the Drive service and
 * helper, and then on to backupPrivateKey. The progress dialog is shown when the sign-in result
 * arrives and is dismissed by the success and failure handlers.
 */
package com.gardaren.protonwallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.CryptLib
import com.gardaren.protonwallet.common.GoogleDriveHelper
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentBackupPrivateKeyPasswordBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject
import timber.log.Timber

class BackupPrivateKeyPasswordFragment : Fragment(), Injectable {
    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var proton: Proton

    private var _binding: FragmentBackupPrivateKeyPasswordBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Latest text of the first field. It is read by the click handler for the match check and by
     * backupPrivateKey as the encryption password, and it stays empty until the user types.
     */
    private var password: String = ""

    /**
     * Stays null until sign-in succeeds; backupPrivateKey calls it through a safe call.
     */
    private var googleDriveHelper: GoogleDriveHelper? = null

    /**
     * Kept in a field so the success path and each error path can sign out of the same client that
     * started sign-in.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Built in onViewCreated, so handleSignInResult must not run before the view exists.
     */
    private lateinit var progressDialog: MaterialDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBackupPrivateKeyPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment's own store, not the activity's.
        accountViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        binding.toolbar.setupWithNavController(findNavController())
        val context = requireContext()

        progressDialog = buildProgressDialog(
            this,
            getString(R.string.backupGoogleDriveProgressTitle),
            getString(R.string.backupGoogleDriveProgressMessage)
        )

        val textColor = ContextCompat.getColor(context, R.color.textColor)
        val lightTextColor = ContextCompat.getColor(context, R.color.lightTextColor)

        // A local captured by both the confirmation watcher and the click listener, so it lives as
        // long as those listeners do.
        var confirmPassword = ""
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // On each change this stores the text, clears any mismatch error and recolours the
            // four hints: full colour when a rule is met, light when it is not. For example,
            // "abcdefg1" lights length, digit and lowercase but not uppercase.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                binding.inputLayoutPassword.error = null
                binding.inputLayoutConfirmPassword.error = null

                binding.requirementLength
                    .setTextColor(if (passwordLengthIsValid(password)) textColor else lightTextColor)

                binding.requirementNumber
                    .setTextColor(if (passwordHasDigit(password)) textColor else lightTextColor)

                binding.requirementLowercase
                    .setTextColor(if (passwordHasLowercaseCharacter(password)) textColor else lightTextColor)

                binding.requirementUppercase
                    .setTextColor(if (passwordHasUppercaseCharacter(password)) textColor else lightTextColor)

                // Only the four rules decide whether the button is enabled; the confirmation field
                // plays no part until the click.
                binding.btnBackup.isEnabled = isPasswordValid(password)
            }
        })

        binding.inputConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing either field clears both errors, so a stale mismatch message disappears
                // as soon as the user corrects one of them.
                confirmPassword = s.toString()
                binding.inputLayoutPassword.error = null
                binding.inputLayoutConfirmPassword.error = null
            }
        })

        // Rejects any input that contains whitespace
        val filter = InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                if (Character.isWhitespace(source[i])) {
                    // Returning "" drops the whole inserted chunk, not just the space, so pasting
                    // "ab cd" inserts nothing at all.
                    return@InputFilter ""
                }
            }
            // Null keeps the source unchanged.
            null
        }

        // Assigning the array replaces any filters already on these fields.
        binding.inputPassword.filters = arrayOf(filter)
        binding.inputConfirmPassword.filters = arrayOf(filter)

        binding.btnBackup.setOnClickListener {
            // Exact string comparison. On a mismatch, the same message appears on both fields and
            // sign-in does not start.
            if (password == confirmPassword) {
                requestSignIn()
            } else {
                binding.inputLayoutPassword.error =
                    getString(R.string.backupGoogleDriveErrorPasswordsNotMatch)
                binding.inputLayoutConfirmPassword.error =
                    getString(R.string.backupGoogleDriveErrorPasswordsNotMatch)
            }
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        // Evaluated in order with short-circuiting, so later regexes are skipped once a rule
        // fails.
        return passwordLengthIsValid(password)
                && passwordHasDigit(password)
                && passwordHasLowercaseCharacter(password)
                && passwordHasUppercaseCharacter(password)
    }

    private fun passwordLengthIsValid(password: String): Boolean {
        // Counts UTF-16 characters, so a character outside the basic plane counts as two.
        return password.length >= 8
    }

    private fun passwordHasDigit(password: String): Boolean {
        // The anchored lookahead gives a zero-length match at index 0 whenever a digit appears
        // anywhere: "Password" yields null and false, while "Passw0rd" yields true. Only ASCII
        // ranges count here and in the two checks below, so "é" is not treated as lowercase.
        return Regex("^(?=.*[0-9])").find(password) != null
    }

    private fun passwordHasLowercaseCharacter(password: String): Boolean {
        return Regex("^(?=.*[a-z])").find(password) != null
    }

    private fun passwordHasUppercaseCharacter(password: String): Boolean {
        return Regex("^(?=.*[A-Z])").find(password) != null
    }

    private fun requestSignIn() {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()
        // Stored before launch so the result handlers can sign it out later.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
        signInResult.launch(googleSignInClient?.signInIntent)
    }

    /**
     * Registered in a property initializer, because the Activity Result API requires registration
     * before the fragment is started. A cancelled result or a missing Intent does nothing, and no
     * dialog is shown.
     */
    var signInResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    handleSignInResult(data)
                }
            }
        }

    private fun handleSignInResult(result: Intent) {
        // Shown before the asynchronous sign-in task; the failure listener here or
        // backupPrivateKey dismisses it.
        progressDialog.show()
        // Captured up front so that both listeners use the same context.
        val context: Context = requireContext()
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleSignInAccount: GoogleSignInAccount ->
                Timber.d("Logged in as: ${googleSignInAccount.email}")

                // Uses the same scope that was requested at sign-in, bound to the account that
                // just signed in.
                val credential = GoogleAccountCredential.usingOAuth2(
                    context,
                    setOf("https://www.googleapis.com/auth/drive.file")
                )
                credential.selectedAccount = googleSignInAccount.account
                val transport = NetHttpTransport()
                val jsonFactory = GsonFactory()
                val googleDriveService = Drive.Builder(transport, jsonFactory, credential)
                    .setApplicationName(getString(R.string.appName))
                    .setRootUrl(getString(R.string.googleDriveRootUrl))
                    .build()

                // Set before backupPrivateKey runs, because that method reads it.
                googleDriveHelper = GoogleDriveHelper(googleDriveService)

                backupPrivateKey()
            }
            .addOnFailureListener { e: Exception ->
                progressDialog.dismiss()
                Timber.e(e)

                // Signing out after a failure means the next attempt starts a fresh sign-in.
                googleSignInClient?.signOut()

                MaterialDialog(context)
                    .title(R.string.backupGoogleDriveErrorSignInTitle)
                    .message(R.string.backupGoogleDriveErrorSignInMessage)
                    .positiveButton(R.string.btnOK)
                    .show()
            }
    }

    private fun backupPrivateKey() {
        val context: Context = requireContext()

        // The app name plus " Backups" with all whitespace removed; an app name of "My App" gives
        // "MyAppBackups".
        val folderName =
            "${getString(R.string.appName)} Backups".replace(Regex("\\s"), "")

        // The file is named after the active account.
        val fileName = proton.activeAccountName
        val pin = accountViewModel.getPin()
        // The PIN from the view model is passed in to obtain the private key.
        val privateKey = proton.getActiveAccountPrivateKey(pin)
        try {
            // Encrypts with a random IV under the user's password. The whitespace is then stripped
            // so the file holds one unbroken string.
            val cipher = CryptLib().encryptPlainTextWithRandomIV(privateKey, password)
            val compactedCiphertext = cipher.replace(Regex("\\s+"), "")
            // This returns an asynchronous task; upload errors arrive in the failure listener, not
            // in the catch below.
            googleDriveHelper?.createFileInFolder(folderName, fileName, compactedCiphertext)
                ?.addOnSuccessListener { fileId: String? ->
                    progressDialog.dismiss()

                    // Set only after the upload succeeds.
                    prefs.keyBackedUp = true
                    context.showToast(getString(R.string.backupGoogleDriveSuccess))

                    googleSignInClient?.signOut()

                    // Inclusive pop, which removes backup_private_key_dest itself and every
                    // destination above it.
                    findNavController().popBackStack(R.id.backup_private_key_dest, true)
                }
                ?.addOnFailureListener { e: java.lang.Exception ->
                    progressDialog.dismiss()

                    Timber.e(e)

                    googleSignInClient?.signOut()

                    MaterialDialog(context)
                        .title(R.string.backupGoogleDriveErrorSavingTitle)
                        .message(R.string.backupGoogleDriveErrorSavingMessage)
                        .positiveButton(R.string.btnOK)
                        .show()
                }
        } catch (e: Exception) {
            // Catches errors thrown while encrypting or while starting the upload.
            progressDialog.dismiss()
            Timber.e(e)

            googleSignInClient?.signOut()

            MaterialDialog(context)
                .title(R.string.backupGoogleDriveErrorPrivateKeyTitle)
                .message(R.string.backupGoogleDriveErrorPrivateKeyMessage)
                .positiveButton(R.string.btnOK)
                .show()
        }
    }
}
