/*
 * Shows a deposit screen whose pager has an address tab and a username tab, both fed by one
 * SwapViewModel held in this fragment's ViewModelStore. On view creation the host fragment checks
 * IP info and then the refreshed active account. Depending on the result it either shows a
 * blocking dialog that clears the address and switches to the username tab, or it looks up an
 * existing deposit address. If the stored address is empty, it opens the PIN screen. The PIN
 * result comes back through this destination's back stack savedStateHandle and leads to generating
 * an address or popping the screen. Both tabs observe the shared depositAddress LiveData, so
 * updateDepositAddress is what drives their redraws.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.gardaren.protonsdk.Proton
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.common.Status
import com.gardaren.protonwallet.databinding.FragmentDepositAddressBinding
import com.gardaren.protonwallet.databinding.FragmentDepositBinding
import com.gardaren.protonwallet.databinding.FragmentDepositUsernameBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import com.gardaren.protonwallet.viewmodel.KYCViewModel
import com.gardaren.protonwallet.viewmodel.SwapViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.glxn.qrgen.android.QRCode

/**
 * Returns the injected DispatchingAndroidInjector from androidInjector(), which dagger-android
 * uses to find injectors for fragments attached under this one.
 */
class DepositFragment : Fragment(), Injectable, HasAndroidInjector {

    @Inject
    lateinit var proton: Proton

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws NullPointerException because of the non-null assertion.
     */
    private var _binding: FragmentDepositBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These are created in onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var swapViewModel: SwapViewModel
    private lateinit var kycViewModel: KYCViewModel

    /**
     * These are copied from the navigation arguments in onViewCreated and stay empty strings until
     * then; coin and wallet are passed to both the lookup and the generation of the deposit
     * address.
     */
    private var tokenName = ""
    private var coin = ""
    private var wallet = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the pager adapter is set below, so the child tabs later find this
        // SwapViewModel already in this fragment's store. Their viewModels(ownerProducer = {
        // requireParentFragment() }) uses the same default key, so they share this instance
        // instead of creating their own.
        swapViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SwapViewModel::class.java)
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)
        kycViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(KYCViewModel::class.java)

        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController)

        // getBackStackEntry throws IllegalArgumentException if deposit_dest is not on the back
        // stack; the PIN screen writes its result into this entry's savedStateHandle.
        val navBackStackEntry = navController.getBackStackEntry(R.id.deposit_dest)

        // The observer fires on ON_RESUME of the back stack entry, which happens when the PIN
        // destination is popped and this entry becomes current again; it acts only when a
        // PIN_SUCCESS key is present.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("PIN_SUCCESS")) {

                // This resets the flag set in initDepositAddress before navigating to the PIN
                // screen, so a later empty address can open the PIN screen again.
                prefs.isAuthenticating = false

                // A missing or non-Boolean value counts as false, which pops this screen instead
                // of generating an address.
                val pinSuccess = navBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS") ?: false
                if (pinSuccess) {
                    generateDepositAddress(navController)
                } else {
                    navController.popBackStack()
                }

                // The key is removed so that a later resume, for example coming back from the
                // background, does not run generation or popBackStack a second time.
                navBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }

        // The observer goes on the back stack entry's lifecycle rather than the view's, because
        // the entry's ON_RESUME is what marks the return from the PIN destination.
        navBackStackEntry.lifecycle.addObserver(observer)

        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Without this removal, each recreated view would add another observer to the same
                // entry, and one PIN result would be handled several times.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })


        // navArgs reads this fragment's arguments Bundle, so the argument names must match the
        // navigation graph.
        val args: DepositFragmentArgs by navArgs()
        tokenName = args.name
        coin = args.coin
        wallet = args.wallet

        // The adapter hands these three values to each child tab through its arguments Bundle.
        binding.depositPager.adapter = DepositAdapter(this, tokenName, coin, wallet)

        // Tab labels follow the adapter's page order: position 0 is DepositAddressFragment and
        // every other position is DepositUsernameFragment.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.depositPager
        ) { tab, position ->
            tab.text = if (position == 0) "Address" else "Username"
        }
        tabLayoutMediator.attach()

        val context = requireContext()
        // Only SUCCESS and ERROR are handled; any other status, or a null resource, leaves the
        // screen as it is until the next emission.
        kycViewModel.getIpInfo().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { ipInfo ->
                        val country = ipInfo.countryCode

                        // A regionCode of "NY" blocks deposits before the account is refreshed at
                        // all.
                        if (ipInfo.regionCode == "NY") {
                            val dialog = MaterialDialog(context)
                            dialog.title(text = "New York Restriction")
                            dialog.message(text = "Due to specific financial regulations in the state of New York, we are unable to offer swap, deposit, or withdrawal services to New York residents at this time.\n" +
                                    "If you think you are seeing this message by mistake, please contact us at support@wallet.example.")
                            dialog.cancelable(false)
                            // Setting an empty address makes the address tab show its placeholder.
                            // setCurrentItem(1, false) jumps to the username tab without a scroll
                            // animation.
                            dialog.positiveButton(R.string.btnOK) {
                                // clear the address and show the username tab
                                swapViewModel.updateDepositAddress("")
                                binding.depositPager.setCurrentItem(1, false)
                            }
                            dialog.show()
                        } else {
                            // This observer is registered on the view lifecycle inside the IP info
                            // observer, so each new SUCCESS emission of IP info adds another
                            // account refresh observer.
                            proton.refreshActiveAccount().observe(viewLifecycleOwner) { resource ->
                                when (resource?.status) {
                                    com.gardaren.protonsdk.common.Status.ERROR -> {
                                        val dialog = MaterialDialog(context)
                                        dialog.title(text = "No Account")
                                        dialog.message(text = "There was a problem retrieving your account, please try again")
                                        dialog.cancelable(false)
                                        dialog.positiveButton(R.string.btnOK) {
                                            // clear the address and show the username tab
                                            swapViewModel.updateDepositAddress("")
                                            binding.depositPager.setCurrentItem(1, false)
                                        }
                                        dialog.show()
                                    }
                                    com.gardaren.protonsdk.common.Status.SUCCESS -> {
                                        resource.data?.let { chainAccount ->
                                            if (country == "US" && (country != "US" || !chainAccount.account.accountContact.isLightKYCVerified)) {
                                                val dialog = MaterialDialog(context)
                                                dialog.title(text = "Not Verified")
                                                dialog.message(text = "Account verification is required to deposit")
                                                dialog.cancelable(false)
                                                dialog.positiveButton(R.string.btnOK) {
                                                    // clear the address and show the username tab
                                                    swapViewModel.updateDepositAddress("")
                                                    binding.depositPager.setCurrentItem(1, false)
                                                }
                                                dialog.show()
                                            } else {
                                                initDepositAddress(navController)
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
                // An IP lookup error uses the same fallback as the other dialogs: the address is
                // cleared and the username tab is shown.
                Status.ERROR -> {
                    val dialog = MaterialDialog(context)
                    dialog.title(text = "Unexpected Error")
                    dialog.message(text = "There was an unexpected error, please try again")
                    dialog.cancelable(false)
                    dialog.positiveButton(R.string.btnOK) {
                        // clear the address and show the username tab
                        swapViewModel.updateDepositAddress("")
                        binding.depositPager.setCurrentItem(1, false)
                    }
                    dialog.show()
                }
                else -> {}
            }
        }
    }

    /**
     * There are three outcomes on SUCCESS. Null data clears the address and shows the username
     * tab. A non-empty address is pushed into the shared ViewModel. A null or empty address sends
     * the user to the PIN screen so that an address can be generated after PIN confirmation.
     */
    private fun initDepositAddress(navController: NavController) {
        swapViewModel.getAccountDepositAddress(coin, wallet) .observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    val accDepositAddress = resource.data
                    if (accDepositAddress == null) {
                        // no deposit address, show the username tab
                        swapViewModel.updateDepositAddress("")
                        binding.depositPager.setCurrentItem(1, false)
                    } else {
                        val accDepositAddrString = accDepositAddress.address ?: ""

                        if (accDepositAddrString.isNotEmpty()) {
                            swapViewModel.updateDepositAddress(accDepositAddrString)
                        } else {
                            // prefs.isAuthenticating guards against pushing the PIN destination
                            // more than once when the LiveData emits SUCCESS repeatedly; the flag
                            // is cleared only by the PIN result observer.
                            if (!prefs.isAuthenticating) {
                                prefs.isAuthenticating = true
                                navController.navigate(R.id.pin_dest)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This is called only after a successful PIN result. The PIN from accountViewModel is sent
     * with coin and wallet to the URL held in the generateDepositAddressUrl string resource.
     * Statuses other than ERROR and SUCCESS leave the progress dialog showing.
     */
    private fun generateDepositAddress(navController: NavController) {
        val pin = accountViewModel.getPin()

        val progressDialog = buildProgressDialog(this, "Generate Deposit Address", "Generating Address...")
        progressDialog.show()

        val baseUrl = getString(R.string.generateDepositAddressUrl)

        swapViewModel.generateDepositAddress(baseUrl, pin, coin, wallet)
            .observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    Status.ERROR -> {
                        progressDialog.dismiss()
                        // A failed generation leaves this screen entirely rather than showing an
                        // empty address.
                        navController.popBackStack()
                    }
                    Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // A SUCCESS with null data dismisses the dialog but leaves the shared
                        // address unchanged.
                        resource.data?.let {
                            swapViewModel.updateDepositAddress(it.address)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Passing values through each child's arguments Bundle, rather than constructor parameters,
     * lets FragmentStateAdapter and the framework recreate the child fragments with the same data
     * after a configuration change.
     */
    class DepositAdapter(val fragment: Fragment, val tokenName: String, val coin: String, val wallet: String) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            return (if (position == 0) {
                DepositAddressFragment()
            } else {
                DepositUsernameFragment()
            }).apply {
                arguments = Bundle().apply {
                    putString("tokenName", tokenName)
                    putString("coin", coin)
                    putString("wallet", wallet)
                }
            }
        }

        override fun getItemCount(): Int {
            // Exactly two pages, matching the two tab labels set by the TabLayoutMediator.
            return 2
        }
    }

    /**
     * Renders the shared depositAddress as a QR code and text, and offers copy and share actions
     * on it.
     */
    class DepositAddressFragment : Fragment(), Injectable {

        @Inject
        lateinit var proton: Proton

        /**
         * The owner is the parent DepositFragment, so this is the SwapViewModel the parent created
         * and updates.
         */
        private val swapViewModel: SwapViewModel by viewModels(ownerProducer = { requireParentFragment() })
        private var tokenName = ""
        private var coin = ""
        private var wallet = ""
        /**
         * This holds the last emitted address and is what copy and share use; it is empty until
         * the first emission.
         */
        private var address = ""
        private var _binding: FragmentDepositAddressBinding? = null
        private val binding get() = _binding!!

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflate the layout for this fragment
            _binding = FragmentDepositAddressBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // A missing argument falls back to an empty string; tokenName is used only in display
            // text.
            tokenName = arguments?.getString("tokenName") ?: ""
            coin = arguments?.getString("coin") ?: ""
            wallet = arguments?.getString("wallet") ?: ""

            val context = requireContext()
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            swapViewModel.depositAddress.observe(viewLifecycleOwner) { address ->
                updateAddress(address)
            }

            binding.btnCopy.setOnClickListener {
                // The address field is read at click time, so copying reflects the latest
                // emission.
                clipboard.setPrimaryClip(ClipData.newPlainText("DEPOSIT_ADDRESS", address))
                showToast(context, getString(R.string.depositAddressCopied))
            }
            binding.btnShare.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, address)
                    type = "text/plain"
                }
                try {
                    val shareIntent = Intent.createChooser(sendIntent, getString(R.string.depositShareLink))
                    startActivity(shareIntent)
                } catch (ex: ActivityNotFoundException) {
                    // If no activity can handle the chooser, sharing falls back to copying the
                    // address to the clipboard with the same toast.
                    clipboard.setPrimaryClip(ClipData.newPlainText("DEPOSIT_ADDRESS", address))
                    showToast(context, getString(R.string.depositAddressCopied))
                }
            }
        }

        /**
         * For a non-empty address, a square QR bitmap is built whose side is the qrSize dimension
         * in pixels, and the copy and share buttons are enabled. For an empty address, the
         * placeholder is shown with a message built from tokenName and the protonSwapBaseUrl
         * resource.
         */
        private fun updateAddress(address: String) {
            this.address = address
            if (address.isNotEmpty()) {
                val size = resources.getDimensionPixelSize(R.dimen.qrSize)
                val qrBitmap = QRCode.from(address)
                    .withSize(size, size)
                    .bitmap()
                binding.qrCode.setImageBitmap(qrBitmap)
                binding.addressContainer.visibility = View.VISIBLE
                binding.address.text = address
                binding.infoToast.visibility = View.VISIBLE
                binding.infoToast.text = "Use this address to deposit your $tokenName. " +
                    "Fees charged by the native token platform will still apply. " +
                    "You can check the status of this deposit on the previous page."
                binding.btnCopy.isEnabled = true
                binding.btnShare.isEnabled = true

            } else {
                binding.placeholderContainer.visibility = View.VISIBLE
                binding.placeholderTitle.text = "Deposit Address Unavailable"
                binding.placeholderSubtitle.text = "There is no support for $tokenName deposits yet. " +
                    "Please check back or visit \n" +
                    "${getString(R.string.protonSwapBaseUrl)}/convert"
            }
        }
    }

    /**
     * Shows the active account's name and avatar as an alternative way to receive tokens, with
     * copy and share actions.
     */
    class DepositUsernameFragment : Fragment(), Injectable {

        @Inject
        lateinit var proton: Proton

        private val swapViewModel: SwapViewModel by viewModels(ownerProducer = { requireParentFragment() })
        /**
         * The account name is set only once the active account loads, so copy or share before that
         * uses an empty string.
         */
        var username = ""
        private var _binding: FragmentDepositUsernameBinding? = null
        private val binding get() = _binding!!

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflate the layout for this fragment
            _binding = FragmentDepositUsernameBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val context = requireContext()
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // The emitted address is ignored; each emission only triggers updateUsername, which
            // re-reads proton.activeAccount.
            swapViewModel.depositAddress.observe(viewLifecycleOwner) {
                updateUsername()
            }

            binding.btnCopy.setOnClickListener {
                // The username is copied as the plain account name, without the "@" prefix shown
                // on screen.
                clipboard.setPrimaryClip(ClipData.newPlainText("DEPOSIT_USERNAME", username))
                showToast(context, "Username Copied to Clipboard!")
            }
            binding.btnShare.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, username)
                    type = "text/plain"
                }
                try {
                    val shareIntent = Intent.createChooser(sendIntent, getString(R.string.depositShareLink))
                    startActivity(shareIntent)
                } catch (ex: ActivityNotFoundException) {
                    // If no activity can handle the share chooser, the username is copied to the
                    // clipboard instead.
                    clipboard.setPrimaryClip(ClipData.newPlainText("DEPOSIT_USERNAME", username))
                    showToast(context, "Username Copied to Clipboard!")
                }
            }
        }

        /**
         * Only a SUCCESS with non-null data updates the view. Other statuses are ignored, so the
         * username container and buttons stay in their layout defaults.
         */
        private fun updateUsername() {
            proton.activeAccount.observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    com.gardaren.protonsdk.common.Status.SUCCESS -> {

                        resource.data?.let { chainAccount ->
                            username = chainAccount.account.accountName

                            val avatarData = chainAccount.account.accountContact.avatarByteArray

                            // An empty avatar byte array uses the bundled default drawable.
                            // Otherwise Glide decodes the bytes, crops them to a circle and
                            // cross-fades them into the ImageView.
                            if (avatarData.isEmpty()) {
                                binding.avatar.setImageResource(R.drawable.default_avatar)
                            } else {
                                Glide
                                    .with(this)
                                    .load(avatarData)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(binding.avatar)
                            }

                            binding.usernameContainer.visibility = View.VISIBLE
                            binding.username.text = "@${chainAccount.account.accountName}"
                            binding.infoToast.visibility = View.VISIBLE
                            binding.infoToast.text = "Use this @name to send or receive any Proton-based tokens within the Proton ecosystem. " +
                                    "For example, when sending Proton-based tokens to another @name."
                            binding.btnCopy.isEnabled = true
                            binding.btnShare.isEnabled = true
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Dagger-android calls this to inject Injectable fragments attached under this one.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
