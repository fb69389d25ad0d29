/*
 * Lets the user edit their account profile: the display name, an optional switch to show the
 * KYC-verified legal name, and the avatar picture. The active-account observer loads the stored
 * name, verified flag and avatar as a baseline. The text watcher, the switch and the image-picker
 * result record edits in newName, newVerified and uri, and hasEdits compares those edits with the
 * baseline. Saving, whether from the button or the discard dialog, goes through the PIN screen
 * guarded by prefs.isAuthenticating. An observer on this back stack entry reads the PIN result and
 * runs updateAccount, which can chain into updateAvatar. A successful save sets "refresh" on the
 * previous entry and pops back.
 */
package com.gardaren.protonwallet.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.FragmentProfileSettingsBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject

class ProfileSettingsFragment: Fragment(), Injectable {

    companion object {
        /**
         * Passed to Pix through pixOptions and matched again in onActivityResult to recognise the
         * picked image.
         */
        const val REQUEST_SELECT_IMAGE = 100
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var proton: Proton
    @Inject
    lateinit var appExecutors: AppExecutors

    private var _binding: FragmentProfileSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var kycViewModel: KYCViewModel
    private lateinit var progressDialog: MaterialDialog
    /**
     * name and verified hold the values last loaded from the active account, and newName and
     * newVerified hold the user's edits. A non-null uri means a picked image that has not been
     * uploaded yet.
     */
    private var name = ""
    private var newName: String? = null
    private var uri: Uri? = null
    private var verified = false
    private var newVerified = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picker settings: one picture only, front camera first, portrait orientation.
     */
    private var pixOptions = Options.init()
        .setRequestCode(REQUEST_SELECT_IMAGE)
        .setCount(1)
        .setFrontfacing(true)
        .setMode(Options.Mode.Picture)
        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models come from this fragment's own store, so they live as long as the
        // fragment.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(KYCViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // The PIN screen's result arrives through this entry's savedStateHandle. It can only be
        // read once the entry resumes after the PIN screen pops, so the entry's lifecycle is
        // observed and not the view's.
        val entry = navController.getBackStackEntry(R.id.profile_settings_dest)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains("PIN_SUCCESS")) {
                // Clears the flag set before navigating to the PIN screen, so the next save can
                // open it again.
                prefs.isAuthenticating = false

                if (entry.savedStateHandle.get<Boolean>("PIN_SUCCESS") == true) {
                    updateAccount(navController)
                } else {
                    // A failed or cancelled PIN leaves this screen without saving anything.
                    navController.popBackStack()
                }
                // Removing the key stops a later resume of this entry from handling the same
                // result twice.
                entry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }
        entry.lifecycle.addObserver(observer)
        // The back stack entry outlives this view, so the observer is removed when the view is
        // destroyed. This keeps a stale observer from touching a cleared binding and avoids adding
        // a second observer when the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
            }
        })

        progressDialog = buildProgressDialog(this, getString(R.string.editProfileProgressTitle), getString(R.string.editProfileProgressMessage))
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.inputName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs for every change, including the setText calls made by the account observer
                // and the switch. When the stored name is loaded, newName becomes equal to name
                // and hasEdits stays false.
                newName = s.toString()
                binding.btnSave.isEnabled = hasEdits()
            }
        })
        // Turning the switch on puts the stored name back and locks the field. hasEdits counts
        // newVerified only when the account was not verified before.
        binding.publicNameSwitch.setOnCheckedChangeListener { _, isChecked ->
            newVerified = isChecked
            if (isChecked) {
                binding.inputName.setText(name)
                binding.inputLayoutName.isEnabled = false
            } else {
                binding.inputLayoutName.isEnabled = true
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Without edits, back leaves at once. With edits, the user chooses between
                    // saving through the PIN screen and discarding.
                    if (hasEdits()) {
                        MaterialDialog(requireContext()).show {
                            title(R.string.editProfileDiscardChangesTitle)
                            message(R.string.editProfileDiscardChangesMessage)
                            positiveButton(R.string.btnSave) {
                                it.dismiss()
                                // Same guard as the save button, so a PIN screen that is already
                                // open is not opened a second time.
                                if (!prefs.isAuthenticating) {
                                    prefs.isAuthenticating = true
                                    navController.navigate(R.id.pin_dest)
                                }
                            }
                            negativeButton(R.string.btnDiscard) {
                                it.dismiss()
                                // Disabling the callback before popping means later back presses
                                // are no longer routed to it.
                                isEnabled = false
                                navController.popBackStack()
                            }
                        }.lifecycleOwner(viewLifecycleOwner)
                    } else {
                        isEnabled = false
                        navController.popBackStack()
                    }
                }
            })

        proton.activeAccount.observe(viewLifecycleOwner, { chainAccountResource ->
            if (chainAccountResource?.status === Status.SUCCESS) {
                chainAccountResource.data?.let {
                    val avatar: ByteArray = it.account.accountContact.avatarByteArray
                    // An empty byte array means no avatar is stored, so the bundled default image
                    // is shown.
                    if (avatar.isEmpty()) {
                        binding.avatar.setImageResource(R.drawable.default_avatar)
                    } else {
                        Glide.with(this)
                            .load(avatar)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.avatar)
                    }
                    name = it.account.accountContact.displayName
                    verified = it.account.accountContact.verified
                    binding.inputName.setText(name)
                    // A verified name cannot be edited by hand.
                    binding.inputLayoutName.isEnabled = !it.account.accountContact.verified
                    if (it.account.accountContact.isLightKYCVerified) {
                        binding.publicNameContainer.visibility = View.VISIBLE
                        binding.publicNameSwitch.isEnabled = true
                        // Setting isChecked fires the switch listener, which copies the stored
                        // flag into newVerified, so loading the account does not count as an edit.
                        binding.publicNameSwitch.isChecked = it.account.accountContact.verified
                    } else {
                        binding.publicNameContainer.visibility = View.GONE
                    }
                    binding.inputUsername.setText("@${it.account.accountName}")
                }
            }
        })
        binding.btnEditAvatar.setOnClickListener {
            Pix.start(this, pixOptions)
        }
        binding.btnSave.setOnClickListener {
            if (!prefs.isAuthenticating) {
                prefs.isAuthenticating = true
                navController.navigate(R.id.pin_dest)
            }
        }
    }

    /**
     * Tries a name change first, then switching to the legal name, then an avatar-only change;
     * only one of the first two branches runs. When an avatar was picked, it is uploaded after the
     * first step succeeds. The PIN comes from accountViewModel.
     */
    private fun updateAccount(navController: NavController) {
        progressDialog.show()
        val pin = accountViewModel.getPin()
        // For example, name "Ann" with newName "Ann" skips this branch, while newName "Anna" sends
        // the rename.
        if (newName != null && newName != name) {
            proton.updateAccountName(pin, newName.toString()).observe(viewLifecycleOwner, { newUsernameResource ->
                when (newUsernameResource?.status) {
                    Status.LOADING -> binding.btnSave.isEnabled = false
                    Status.SUCCESS -> {
                        if (uri != null) {
                            updateAvatar(navController)
                        } else {
                            progressDialog.dismiss()
                            // Tells the previous screen to reload the account once this screen
                            // pops.
                            navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
                            navController.popBackStack()
                        }
                    }
                    Status.ERROR -> {
                        binding.btnSave.isEnabled = true
                        progressDialog.dismiss()
                    }
                    else -> {}
                }
            })
        } else if (!verified && newVerified) {
            kycViewModel.useLegalName().observe(viewLifecycleOwner, { kycResource ->
                when (kycResource?.status) {
                    // This resource uses the app's own Status type, not the SDK's Status used by
                    // the other calls.
                    com.gardaren.protonwallet.common.Status.LOADING -> binding.btnSave.isEnabled = false
                    com.gardaren.protonwallet.common.Status.SUCCESS -> {
                        if (uri != null) {
                            updateAvatar(navController)
                        } else {
                            progressDialog.dismiss()
                            navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
                            navController.popBackStack()
                        }
                    }
                    com.gardaren.protonwallet.common.Status.ERROR -> {
                        binding.btnSave.isEnabled = true
                        progressDialog.dismiss()
                    }
                    else -> {}
                }
            })
        } else if (uri != null) {
            updateAvatar(navController)
        }
    }

    /**
     * Glide loads the picked file as a bitmap at 600 by 600 with center crop. The result is
     * re-encoded as JPEG at quality 100 and sent with the PIN to proton.updateAccountAvatar.
     */
    private fun updateAvatar(navController: NavController) {
        try {
            Glide.with(this)
                .asBitmap()
                .load(uri)
                .centerCrop()
                .into(object : CustomTarget<Bitmap>(600, 600) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // draw onto a white background before encoding as JPEG
                        val bitmap = Bitmap.createBitmap(resource.width, resource.height, resource.config).apply {
                            eraseColor(Color.WHITE)
                        }
                        val canvas = Canvas(bitmap)
                        canvas.drawBitmap(resource, 0f, 0f, null)

                        val out = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        val encodedImage = out.toByteArray()

                        proton.updateAccountAvatar(accountViewModel.getPin(), encodedImage).observe(viewLifecycleOwner, { it ->
                            when (it?.status) {
                                Status.LOADING -> binding.btnSave.isEnabled = false
                                Status.SUCCESS -> {
                                    progressDialog.dismiss()
                                    navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
                                    navController.popBackStack()
                                }
                                Status.ERROR -> {
                                    binding.btnSave.isEnabled = true
                                    progressDialog.dismiss()
                                }
                                else -> {}
                            }
                        })
                    }

                    // Nothing needs to be released here because the bitmap is used at once in
                    // onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed load gives back the save button and closes the progress dialog so
                    // the user can retry.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.btnSave.isEnabled = true
                        progressDialog.dismiss()
                    }
                })
        } catch (ex: Exception) {
            binding.btnSave.isEnabled = true
            progressDialog.dismiss()
        }
    }

    /**
     * Returns true when any edit differs from the loaded state. For example, verified false and
     * newVerified true gives true. verified true and newVerified false gives false, because
     * switching the legal name off is not saved.
     */
    fun hasEdits(): Boolean {
        return (newName != null && name != newName) || uri != null || (!verified && newVerified)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // camera permission request issued by Pix
            9921 -> {
                // With the permission granted, the picker is started again. Otherwise the user is
                // only told that camera access is needed.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Pix.start(this, pixOptions)
                } else {
                    showToast(requireContext(), getString(R.string.permissionApproveCamera))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                val returnValue = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                // The picker is limited to one image, so only the first path is used. A missing
                // extra or list becomes an empty path, which shows the file error dialog.
                val filePath = returnValue?.get(0).orEmpty()
                if (filePath.isNotEmpty()) {
                    // Storing uri marks the avatar as edited. The image is only previewed here and
                    // is uploaded after the PIN step.
                    uri = Uri.fromFile(File(filePath))
                    Glide.with(this)
                        .load(uri)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.avatar)
                    binding.btnSave.isEnabled = hasEdits()
                } else {
                    MaterialDialog(requireContext()).show {
                        title(R.string.editProfileFileErrorTitle)
                        message(R.string.editProfileFileErrorMessage)
                        positiveButton(R.string.btnOK)
                    }
                }
            }
        }
    }
}
