/*
 * Restores an account's private key from an encrypted Google Drive backup, then links that account
 * to the wallet. Typing a password enables the import button. Pressing it starts Google sign-in,
 * builds a Drive client for the chosen account, reads the backup named after the account and
 * decrypts it with the password. The key is kept in a field while the user passes the PIN screen,
 * and an observer on this destination's back stack entry reads "PIN_SUCCESS" on resume. It then
 * links the account through the view model and sets it as the SDK's active account before moving
 * to the wallet.
 */
package com.gardaren.protonwallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.model.ActiveAccount
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.CryptLib
import com.gardaren.protonwallet.common.GoogleDriveHelper
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentImportFromGoogleDriveBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.Session
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

class ImportFromGoogleDriveFragment : Fragment(), Injectable {

    private var _binding: FragmentImportFromGoogleDriveBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var prefs: Prefs

    private lateinit var accountViewModel: AccountViewModel

    /**
     * Set in requestSignIn and used by every callback path to sign out after the Drive read
     * finishes or fails.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Stays null until sign-in succeeds in handleSignInResult, which then calls restorePrivateKey.
     */
    private var googleDriveHelper: GoogleDriveHelper? = null
    /**
     * Both dialogs are built in onViewCreated, so every show or dismiss call must come after it.
     */
    private lateinit var restoreProgressDialog: MaterialDialog
    private lateinit var linkProgressDialog: MaterialDialog

    /**
     * Comes from the navigation arguments. It is both the backup file name read from Drive and the
     * username of the linked account.
     */
    private var accountName: String = ""
    /**
     * Mirrors the password field on every edit and is the decryption key for the backup.
     */
    private var password: String = ""
    /**
     * Holds a value only after a successful decrypt, and linkAccount reads it once the PIN step
     * reports success.
     */
    private var privateKey: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImportFromGoogleDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment's own ViewModelStore, so the instance lives only as long as this
        // fragment.
        accountViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        restoreProgressDialog = buildProgressDialog(
            this,
            getString(R.string.importGoogleDriveRestoreProgressTitle),
            getString(R.string.importGoogleDriveRestoreProgressMessage)
        )

        linkProgressDialog = buildProgressDialog(
            this,
            getString(R.string.importGoogleDriveLinkProgressTitle),
            getString(R.string.importGoogleDriveLinkProgressMessage)
        )

        val args: ImportFromGoogleDriveFragmentArgs by navArgs()
        accountName = args.accountName

        // The PIN screen returns its result through this entry's savedStateHandle, and ON_RESUME
        // of the entry fires when that screen is popped back to this one.
        val navBackStackEntry = navController.getBackStackEntry(R.id.import_from_google_drive_dest)
        val observer = LifecycleEventObserver { _, event ->
            if (
                event == Lifecycle.Event.ON_RESUME
                && navBackStackEntry.savedStateHandle.contains("PIN_SUCCESS")
            ) {
                // Clears the flag set in restorePrivateKey so that a later restore can open the
                // PIN screen again.
                prefs.isAuthenticating = false

                // A missing value or false both count as failure.
                val success =
                    navBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true

                if (success) {
                    linkAccount(navController)
                } else {
                    // On failure the PIN or create-PIN screen opens again, so the key stays in
                    // memory until a PIN succeeds.
                    if (accountViewModel.hasPin()) {
                        navController.navigate(R.id.pin_dest)
                    } else {
                        navController.navigate(R.id.create_pin_dest)
                    }
                }

                // Removing the key stops a later resume from running linkAccount or the PIN
                // navigation a second time.
                navBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }
        // The observer belongs to the back stack entry, not the view, so it is removed when the
        // view is destroyed. Otherwise a recreated view would add a second observer to the same
        // entry.
        navBackStackEntry.lifecycle.addObserver(observer)

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                binding.inputLayoutPassword.error = null
                // Any edit clears the password error, and import is enabled only when the password
                // is not empty.
                binding.btnImport.isEnabled = password.isNotEmpty()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnImport.setOnClickListener {
            requestSignIn()
        }
    }

    private fun requestSignIn() {
        // Asks for the drive.file scope, which gives access only to files this app created or
        // opened. The credential in handleSignInResult uses the same scope string.
        val options: GoogleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()

        val client: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), options)
        googleSignInClient = client

        signInResult.launch(client.signInIntent)
    }

    /**
     * Registered in a property initializer, which the Activity Result API allows because it runs
     * before the fragment is created. A cancelled sign-in or a null result Intent is ignored
     * without any message.
     */
    var signInResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    handleSignInResult(data)
                }
            }
        }

    private fun handleSignInResult(data: Intent) {
        // The dialog stays open until restorePrivateKey's callbacks or the sign-in failure branch
        // dismiss it.
        restoreProgressDialog.show()

        // Captured before the async callbacks, which use it to build their error dialogs.
        val context: Context = requireContext()
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener { googleAccount ->
                Timber.d("Logged in as: ${googleAccount.email}")

                val credential = GoogleAccountCredential
                    .usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/drive.file"))

                credential.selectedAccount = googleAccount.account

                val googleDriveService = Drive
                    .Builder(
                        NetHttpTransport(),
                        GsonFactory(),
                        credential
                    ).setApplicationName(getString(R.string.appName))
                    .setRootUrl(getString(R.string.googleDriveRootUrl))
                    .build()

                googleDriveHelper = GoogleDriveHelper(googleDriveService)

                restorePrivateKey()
            }
            .addOnFailureListener { exception ->
                restoreProgressDialog.dismiss()

                Timber.e(exception)
                // Signs out so that the next attempt runs the sign-in flow from the start.
                googleSignInClient?.signOut()

                val dialog = MaterialDialog(context)
                dialog.title(R.string.importGoogleDriveErrorSignInTitle)
                dialog.message(R.string.importGoogleDriveErrorSignInMessage)
                dialog.positiveButton(R.string.btnOK)
                dialog.show()
            }
    }

    private fun restorePrivateKey() {
        val context: Context = requireContext()

        // Removes all whitespace from "<appName> Backups", so for example "My App Backups" becomes
        // "MyAppBackups".
        val folderCleaned = "${getString(R.string.appName)} Backups".replace("\\s".toRegex(), "")

        // The task's result is the backup's cipher text. If the helper is null, the whole chain is
        // skipped by the safe calls.
        googleDriveHelper?.readFileFromFolder(
            folderCleaned,
            accountName
        )?.addOnSuccessListener { cipherText ->
            restoreProgressDialog.dismiss()
            // Set as soon as the file is read, before the password has been checked.
            prefs.keyBackedUp = true
            googleSignInClient?.signOut()

            try {
                val cryptLib = CryptLib()
                // Any exception here or in the navigation below goes to the catch block, which
                // shows the password error dialog.
                val decryptedPrivateKey =
                    cryptLib.decryptCipherTextWithRandomIV(cipherText, password)

                privateKey = decryptedPrivateKey

                // If a PIN step is already underway, the key is stored but no PIN screen is
                // opened.
                if (!prefs.isAuthenticating) {
                    prefs.isAuthenticating = true

                    val navController: NavController = findNavController()

                    if (accountViewModel.hasPin()) {
                        navController.navigate(R.id.pin_dest)
                    } else {
                        navController.navigate(R.id.create_pin_dest)
                    }
                }
            } catch (exception: Exception) {
                restoreProgressDialog.dismiss()
                Timber.e(exception)

                val dialog = MaterialDialog(context)
                dialog.title(R.string.importGoogleDriveErrorPasswordTitle)
                dialog.message(R.string.importGoogleDriveErrorPasswordMessage)
                dialog.positiveButton(R.string.btnOK)
                dialog.show()
            }
        }?.addOnFailureListener { exception ->
            restoreProgressDialog.dismiss()
            Timber.e(exception)
            googleSignInClient?.signOut()

            val dialog = MaterialDialog(context)
            dialog.title(R.string.importGoogleDriveErrorNotFoundTitle)
            dialog.message(R.string.importGoogleDriveErrorNotFoundMessage)
            dialog.positiveButton(R.string.btnOK)
            dialog.show()
        }
    }

    private fun linkAccount(navController: NavController) {
        linkProgressDialog.show()

        // Returns LiveData of a status resource. It is observed with viewLifecycleOwner, so
        // updates stop when the view is destroyed.
        accountViewModel.linkAccount(privateKey, accountName)
            .observe(viewLifecycleOwner, { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        val session: Session? = resource?.data
                        // A SUCCESS status still counts as a link error unless the session holds a
                        // chainAccount.
                        if (session?.chainAccount != null) {
                            setActiveProtonAccount(navController, accountName, privateKey)
                            // The link dialog stays open because setActiveProtonAccount dismisses
                            // it once it finishes.
                            binding.btnImport.isEnabled = false
                        } else {
                            binding.btnImport.isEnabled = true
                            linkProgressDialog.dismiss()

                            MaterialDialog(requireContext()).show {
                                title(text = "Account Link Error")
                                message(text = "There was a problem linking your account")
                                positiveButton(R.string.btnOK)
                            }
                        }
                    }
                    Status.LOADING -> {
                        binding.btnImport.isEnabled = false
                    }
                    // An ERROR re-enables import and closes the dialog without showing a message.
                    Status.ERROR -> {
                        binding.btnImport.isEnabled = true
                        linkProgressDialog.dismiss()
                    }
                    else -> {}
                }
            })
    }

    private fun setActiveProtonAccount(navController: NavController, username: String, privateKey: String) {
        // The private key goes into ActiveAccount together with the stored PIN.
        val pin = accountViewModel.getPin()
        val activeAccount = ActiveAccount.Builder(username)
            .setPrivateKey(privateKey, pin)
            .create()

        proton.setActiveAccount(activeAccount)
            .observe(
                viewLifecycleOwner,
                Observer { resource ->
                    when (resource?.status) {
                        // This is the SDK's own Status type, not the app's Status used in
                        // linkAccount, so it is written in full.
                        com.gardaren.protonsdk.common.Status.SUCCESS -> {
                            linkProgressDialog.dismiss()

                            // The dialog is dismissed before this navigation, so it does not stay
                            // open on the wallet screen.
                            val action = ImportFromGoogleDriveFragmentDirections.walletAction()
                            navController.navigate(action)
                        }
                        com.gardaren.protonsdk.common.Status.LOADING -> {
                            binding.btnImport.isEnabled = false
                        }
                        com.gardaren.protonsdk.common.Status.ERROR -> {
                            binding.btnImport.isEnabled = true
                            linkProgressDialog.dismiss()

                            MaterialDialog(requireContext()).show {
                                title(text = "Account Error")
                                message(text = "There was a problem retrieving your account")
                                positiveButton(R.string.btnOK)
                            }
                        }
                        else -> {}
                    }
                }
            )
    }

}
