/*
 * Builds the settings screen: it inflates a view binding, fills the account header from the active
 * account, and reloads that header when a "refresh" flag is posted back into this destination's
 * saved state. Each button does one of four things: navigates with an action from
 * SettingsFragmentDirections, opens an external browser or mail app, toggles the biometrics
 * preference, or confirms logout in a dialog before navigating away. The binding is usable only
 * between onCreateView and onDestroyView, so all view work runs in onViewCreated and in observers
 * tied to viewLifecycleOwner.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.databinding.FragmentSettingsBinding
import com.gardaren.protonwallet.ui.common.canAuthenticate
import com.gardaren.protonwallet.ui.common.dpToPx
import com.gardaren.protonwallet.ui.common.showToast

class SettingsFragment : DashboardFragment() {

    /**
     * Backing field for the view binding; the binding getter throws if read before the view exists
     * or after onDestroyView has cleared it.
     */
    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun getBackStackEntryId(): Int = R.id.settings_dest

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment outlives its view, so it holds no reference to the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.version.text = "${getString(R.string.appName)} v1.5.13"

        // Another destination can set "refresh" to true in this entry's savedStateHandle before
        // popping back. Only a true value triggers refreshActiveAccount(), and only a SUCCESS
        // result with non-null data updates the header.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("refresh")?.observe(viewLifecycleOwner) {
            if (it) {
                proton.refreshActiveAccount().observe(viewLifecycleOwner) {
                    if (it?.status == Status.SUCCESS) {
                        val chainAccount = it.data

                        if (chainAccount != null) {
                            updateAccountInfo(chainAccount)
                        }
                    }
                }
            }
        }

        // Initial fill of the header; any non-success status or null data leaves the views as
        // inflated.
        proton.getActiveAccount().observe(viewLifecycleOwner) {
            if (it?.status == Status.SUCCESS) {
                val chainAccount = it.data

                if (chainAccount != null) {
                    updateAccountInfo(chainAccount)
                }
            }
        }

        binding.bottomNav.navHome.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.walletAction())
        }

        binding.bottomNav.navMarkets.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.marketsAction())
        }

        binding.bottomNav.btnActions.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            showNavActions(navController)
        }

        binding.bottomNav.navScan.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.scanAction())
        }

        binding.profileSettingsBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.profileSettingsAction())
        }

        binding.verifyAccountBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.verifyAccountAction())
        }

        binding.backupKeyBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.backupPrivateKeyWarningAction())
        }

        binding.passwordBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.changePasswordAction())
        }

        binding.authorizationsBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.authorizationsAction())
        }

        binding.connectionsBtn.setOnClickListener {
            navController.navigate(SettingsFragmentDirections.connectionsAction())
        }

        binding.supportBtn.setOnClickListener {
            support()
        }

        // Opens the terms URL in whatever app handles ACTION_VIEW; if none is installed,
        // startActivity throws ActivityNotFoundException and a toast asking for a browser is shown
        // instead.
        binding.termsConditionsBtn.setOnClickListener {
            val termsUrl = getString(R.string.termsUrl)
            val baseIntent = Intent(Intent.ACTION_VIEW)
            baseIntent.data = Uri.parse(termsUrl)
            try {
                startActivity(baseIntent)
            } catch (e: ActivityNotFoundException) {
                requireContext().showToast(getString(R.string.errorAppNotFound, "Browser"))
            }
        }

        // The toggle is hidden when canAuthenticate() is false, yet the stored preference is still
        // loaded into the checkbox. Setting isChecked before the listener is attached keeps the
        // initial value from being written back to prefs.
        binding.enableBiometricsContainer.visibility = if (canAuthenticate()) View.VISIBLE else View.GONE
        binding.enableBiometricsCheckbox.isChecked = prefs.biometricsEnabled

        binding.enableBiometricsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            prefs.biometricsEnabled = isChecked
        }

        // Only Yes runs logout, and navigation to the logout destination waits until the LiveData
        // returned by accountViewModel.logout() emits, whatever value it carries. Binding the
        // dialog to viewLifecycleOwner dismisses it when the view is destroyed.
        binding.logoutBtn.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.logoutDialogTitle)
                message(R.string.logoutDialogMessage)
                positiveButton(R.string.btnYes) { dialog ->
                    dialog.dismiss()
                    accountViewModel.logout().observe(viewLifecycleOwner) {
                        navController.navigate(SettingsFragmentDirections.logoutAction())
                    }
                }
                negativeButton(R.string.btnNo) { dialog ->
                    dialog.dismiss()
                }
            }.lifecycleOwner(viewLifecycleOwner)
        }
    }

    private fun updateAccountInfo(chainAccount: ChainAccount) {
        chainAccount.account.accountContact.avatarByteArray.let { avatarByteArray ->
            if (avatarByteArray.isEmpty()) {
                binding.avatar.setImageResource(R.drawable.default_avatar)
            } else {
                Glide.with(this)
                    .load(avatarByteArray)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.avatar)
            }
        }

        binding.name.text = chainAccount.account.accountContact.displayName

        if (chainAccount.account.accountContact.verified) {
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_badge, 0)
            binding.name.compoundDrawablePadding = dpToPx(8)
        } else {
            // Clearing all four compound drawables removes a badge left over from a previously
            // shown verified account.
            binding.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // The verify button is shown only while the contact is not light-KYC verified.
        if (!chainAccount.account.accountContact.isLightKYCVerified) {
            binding.verifyAccountBtn.visibility = View.VISIBLE
        } else {
            binding.verifyAccountBtn.visibility = View.GONE
        }

        binding.username.text = "@${chainAccount.account.accountName}"
    }

    /**
     * Opens an email draft pre-filled with the app name and version, the OS release and SDK level,
     * the device maker and model, and the active account name, so a report arrives with that
     * context attached.
     */
    private fun support() {
        val context = requireContext()
        val accountName = proton.getActiveAccountName()
        val appName = getString(R.string.appName)
        val subject = "Android - $appName - v1.5.13"
        val body = "Version: 1.5.13\n" +
                "Platform: Android v${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                "Device: ${Build.MANUFACTURER} - ${Build.MODEL}\n" +
                "Account: $accountName\n\n" +
                "Please describe your problem and error messages:"

        // SENDTO selector limits the chooser to e-mail apps
        val baseIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        // Recipient, subject and body travel as extras on the SEND intent, while app resolution
        // goes through the selector built above. If no app matches, startActivity throws and the
        // catch shows a toast.
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@wallet.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            selector = baseIntent
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.showToast(getString(R.string.errorNoEmailApp))
        }
    }
}
