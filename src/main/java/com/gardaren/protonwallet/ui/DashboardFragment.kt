/*
 * Runs the dashboard's PIN login and walks ESR requests through decoding, user approval, PIN
 * confirmation and then authorization or rejection. Each step calls the injected Proton object and
 * observes the returned LiveData against the view lifecycle. It switches on SUCCESS, ERROR or
 * LOADING to close progress dialogs, show a bottom sheet or open a redirect URL. The PIN screen is
 * reached by navigation with an action code, and its answer is read back from a back stack entry's
 * saved state, where one observer routes it by that code. Fields and Prefs flags carry the decoded
 * request, session message and busy state across that round trip, while empty open hooks let
 * subclasses follow each phase.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status.ERROR
import com.gardaren.protonsdk.common.Status.LOADING
import com.gardaren.protonsdk.common.Status.SUCCESS
import com.gardaren.protonsdk.model.ESRSessionMessage
import com.gardaren.protonsdk.model.ProtonESR
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.binding.FragmentDataBindingComponent
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.databinding.DialogEsrActionsRequestBinding
import com.gardaren.protonwallet.databinding.DialogEsrIdentityRequestBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.model.NavAction
import com.gardaren.protonwallet.ui.adapters.ESRActionListAdapter
import com.gardaren.protonwallet.ui.adapters.NavActionListAdapter
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.getVisibleWindowSize
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject
import timber.log.Timber

open class DashboardFragment : Fragment(), Injectable {

    companion object {
        /**
         * Action codes sent to the PIN destination as "actionCode"; the observer in onViewCreated
         * expects the same value back under PIN_ACTION_CODE to decide what a passed or failed PIN
         * leads to.
         */
        const val PIN_ACTION_AUTHENTICATE = 100
        const val PIN_ACTION_ESR_IDENTITY = 101
        const val PIN_ACTION_ESR_ACTION = 102
    }

    /**
     * Created in onViewCreated from viewModelFactory; both authorize methods read the entered PIN
     * from it.
     */
    lateinit var accountViewModel : AccountViewModel
    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Built once per view in onViewCreated, each progress dialog is shown before one kind of
     * Proton call and dismissed when that call reaches a final status.
     */
    private lateinit var authorizeActionsProgressDialog : MaterialDialog
    private lateinit var authorizeIdentityProgressDialog : MaterialDialog
    lateinit var dataBindingComponent: DataBindingComponent
    private lateinit var decodeActionsProgressDialog : MaterialDialog
    private lateinit var decodeIdentityProgressDialog : MaterialDialog
    /**
     * Kept from decodeESRAction so the action request can still be authorized or rejected after
     * the PIN screen returns.
     */
    private var esrSessionMessage : ESRSessionMessage? = null
    /**
     * Busy flag for session messages. It is set when the observer picks up a message and cleared
     * when decoding fails, the action list is empty, a reject or authorize call reports SUCCESS or
     * ERROR, or a failed PIN finds no stored request; while set, new messages are ignored.
     */
    var handlingESRSessionMessage : Boolean = false
    @Inject
    lateinit var prefs: Prefs
    @Inject
    lateinit var proton: Proton
    /**
     * Last decoded request, set by both decode paths and read after the PIN round trip by the
     * authorize and reject steps.
     */
    private var protonESR: ProtonESR? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Runs on every resume, including the return from the PIN screen. Setting isAuthenticating
     * before navigating keeps later resumes and the session observer from starting a second
     * prompt; once logged in, it offers key backup and starts ESR sessions instead.
     */
    override fun onResume() {
        super.onResume()
        val navController = findNavController()
        if (!prefs.isAuthenticated && !prefs.isAuthenticating) {
            prefs.isAuthenticating = true
            showPin(navController = navController, actionCode = PIN_ACTION_AUTHENTICATE)
        } else {
            showKeyBackupDialog(navController)
            initESRSessions()
        }
    }

    /**
     * Fires the subclass hook before navigating; the PIN destination receives the code under
     * "actionCode".
     */
    private fun showPin(navController: NavController, actionCode: Int) {
        onStartAuthentication()
        navController.navigate(R.id.pin_dest, bundleOf(
            "actionCode" to actionCode
        ))
    }

    override fun onViewCreated(
        view : View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dataBindingComponent = FragmentDataBindingComponent(this)
        // Scoped to this fragment's ViewModelStore, so the same instance is returned when the view
        // is recreated within the same fragment.
        accountViewModel = ViewModelProvider(this.viewModelStore, this.viewModelFactory)[AccountViewModel::class.java]
        val navController = findNavController()
        // The entry named by getBackStackEntryId must be on the back stack, or getBackStackEntry
        // throws; PIN results are read from this entry's savedStateHandle.
        val pinNavBackStackEntry = navController.getBackStackEntry(getBackStackEntryId());
        // Acts only when the entry resumes while a PIN_SUCCESS value is stored in its
        // savedStateHandle. Clearing isAuthenticating first lets a later prompt or session message
        // go ahead.
        val observer: LifecycleEventObserver = LifecycleEventObserver { owner, event ->
            if (event === Lifecycle.Event.ON_RESUME && pinNavBackStackEntry.savedStateHandle.contains("PIN_SUCCESS")) {
                prefs.isAuthenticating = false
                val actionCode = pinNavBackStackEntry.savedStateHandle.get<Int>("PIN_ACTION_CODE")
                val pinSuccess = pinNavBackStackEntry.savedStateHandle.get<Boolean>("PIN_SUCCESS")
                // Example: the action sheet sends 102, so PIN_ACTION_CODE comes back as 102; a
                // true PIN_SUCCESS authorizes the stored actions, and a false one rejects them or,
                // with no stored request, only clears the busy flag.
                when (actionCode) {
                    PIN_ACTION_AUTHENTICATE -> {
                        // Compared with true because get returns a nullable Boolean.
                        if (pinSuccess == true) {
                            showKeyBackupDialog(navController)
                            // The stored deep link is decoded only after a successful login PIN.
                            handleESRDeepLink()
                            initESRSessions()
                            onEndAuthentication()
                        } else {
                            // A failed login PIN goes straight back to the PIN screen with the
                            // same code, bypassing showPin, so onStartAuthentication is not fired
                            // again.
                            navController.navigate(R.id.pin_dest, bundleOf(
                                "actionCode" to PIN_ACTION_AUTHENTICATE
                            ))
                        }
                    }
                    PIN_ACTION_ESR_IDENTITY-> {
                        if (pinSuccess == true) {
                            authorizeESRIdentity()
                        }
                    }
                    PIN_ACTION_ESR_ACTION -> {
                        if (pinSuccess == true) {
                            authorizeESRAction()
                        } else {
                            val message = esrSessionMessage
                            val esr = protonESR
                            if (message != null && esr != null) {
                                cancelESRAction(message, esr)
                            } else {
                                handlingESRSessionMessage = false
                            }
                        }
                    }
                }
                // Removing both keys marks the result as handled; without this, every later resume
                // of the entry would replay the same result.
                pinNavBackStackEntry.savedStateHandle.remove<Int>("PIN_ACTION_CODE")
                pinNavBackStackEntry.savedStateHandle.remove<Boolean>("PIN_SUCCESS")
            }
        }

        // The back stack entry can outlive this fragment's view, so the observer is removed when
        // the view is destroyed; otherwise observers from old views would stay attached and act on
        // results using a dead view lifecycle.
        pinNavBackStackEntry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                pinNavBackStackEntry.lifecycle.removeObserver(observer)
            }
        })

        decodeIdentityProgressDialog = buildProgressDialog(
            this,
            getString(R.string.esrDecodeProgressTitle),
            getString(R.string.esrDecodeProgressMessage)
        )
        authorizeIdentityProgressDialog = buildProgressDialog(
            this,
            getString(R.string.esrAuthorizeProgressTitle),
            getString(R.string.esrAuthorizeProgressMessage)
        )
        decodeActionsProgressDialog = buildProgressDialog(
            this,
            "Preparing Actions",
            "Preparing actions for authorization..."
        )
        authorizeActionsProgressDialog = buildProgressDialog(
            this,
            getString(R.string.esrAuthorizeProgressTitle),
            getString(R.string.esrAuthorizeProgressMessage)
        )

        // Observed with the view lifecycle, so updates stop with the view. Only the first message
        // in the list is taken, and only when logged in with no PIN prompt open and no message in
        // progress; with two messages pending, the second waits until the flag is cleared and the
        // list is delivered again.
        proton.getEsrSessionMessages().observe(viewLifecycleOwner, Observer {
            if (prefs.isAuthenticated && !prefs.isAuthenticating) {
                if (it.isNotEmpty() && !handlingESRSessionMessage) {
                    handlingESRSessionMessage = true
                    decodeActionsProgressDialog.show()
                    decodeESRAction(it.first())
                }
            }
        })
    }

    /**
     * Each map carries the icon, title and subtitle keys read by NavActionListAdapter; the
     * callback sends the chosen NavAction to its destination, and any other value does nothing.
     * The sheet is bound to the view lifecycle.
     */
    fun showNavActions(navController: NavController) {
        val navActionData = listOf(
            mapOf(
                "icon" to R.drawable.nav_action_swap,
                "title" to NavAction.SWAP.title,
                "subtitle" to NavAction.SWAP.description
            ),
            mapOf(
                "icon" to R.drawable.nav_action_deposit,
                "title" to NavAction.DEPOSIT.title,
                "subtitle" to NavAction.DEPOSIT.description
            ),
            mapOf(
                "icon" to R.drawable.nav_action_withdraw,
                "title" to NavAction.WITHDRAW.title,
                "subtitle" to NavAction.WITHDRAW.description
            )
        )
        val adapter = NavActionListAdapter(requireContext(), navActionData) { navAction ->
            when (navAction) {
                NavAction.SWAP -> {
                    navController.navigate(R.id.swap_dest)
                }
                NavAction.DEPOSIT -> {
                    navController.navigate(R.id.deposits_dest)
                }
                NavAction.WITHDRAW -> {
                    navController.navigate(R.id.withdraw_dest)
                }
                else -> {
                    // No-op
                }
            }
        }
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customListAdapter(adapter)
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    /**
     * Shown on each qualifying resume until prefs.keyBackedUp is true. OK only navigates to the
     * backup warning and leaves the flag as it is; cancel sets the flag, so the dialog stops
     * appearing.
     */
    private fun showKeyBackupDialog(navController: NavController) {
        if (!prefs.keyBackedUp) {
            val dialog = MaterialDialog(requireContext())
                .customView(R.layout.dialog_backup, scrollable = true, noVerticalPadding = true)
                .lifecycleOwner(viewLifecycleOwner)
            dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
                dialog.dismiss()
                navController.navigate(R.id.backup_private_key_warning_dest)
            }
            dialog.getCustomView().findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener {
                dialog.dismiss()
                prefs.keyBackedUp = true
            }
            dialog.show()
        }
    }

    /**
     * Builds a full URL by putting the scheme string and a colon before the stored value, e.g.
     * scheme "s" and stored "abc" give "s:abc", then clears the stored link so it is decoded once.
     */
    fun handleESRDeepLink() {
        if (prefs.deepLinkESR.isNotEmpty()) {
            decodeESRIdentity("${getString(R.string.scheme)}:${prefs.deepLinkESR}")
            prefs.clearDeepLinkESR()
        }
    }

    private fun initESRSessions() {
        proton.initESRSessions()
    }

    /**
     * Decodes an ESR URL and shows the result in a bottom sheet with authorize and close buttons.
     * Authorize goes through the PIN screen with PIN_ACTION_ESR_IDENTITY, and the result observer
     * then calls authorizeESRIdentity on the protonESR stored here.
     */
    fun decodeESRIdentity(esrUrl : String) {
        val context = requireContext()
        val navController = findNavController()
        onDecodeESRIdentityStart()
        decodeIdentityProgressDialog.show()
        proton.decodeESR(esrUrl).observe(viewLifecycleOwner) {
            // The emitted value may be null; a null status falls into the else branch and does
            // nothing.
            when(it?.status) {
                SUCCESS -> {
                    val esr = it.data
                    if (esr != null) {
                        // Stored so authorizeESRIdentity can find the request after the PIN screen
                        // returns.
                        protonESR = esr
                        val inflater = LayoutInflater.from(context)
                        val dialogView = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.dialog_esr_identity_request,
                            null, // root view
                            false, // attachToRoot
                            dataBindingComponent
                        ) as DialogEsrIdentityRequestBinding
                        dialogView.protonESR = esr
                        val windowSize = getVisibleWindowSize(this)
                        val dialog = MaterialDialog(context, BottomSheet(WRAP_CONTENT)).apply {
                            customView(
                                view = dialogView.root,
                                scrollable = false,
                                noVerticalPadding = true
                            )
                            // A peek height equal to the visible window height opens the sheet at
                            // full height rather than partly collapsed.
                            setPeekHeight(literal = windowSize.height)
                            // Touching outside does not cancel, so only the back key or the close
                            // button rejects the request.
                            cancelOnTouchOutside(false)
                            // Cancelling rejects the request and then opens the redirect URL it
                            // returns; an empty URL opens nothing.
                            onCancel {
                                proton.cancelAuthorizeESR(esr).observe(viewLifecycleOwner) {
                                    when (it?.status) {
                                        SUCCESS -> {
                                            onDecodeESRIdentityCancel()
                                            redirectUrl(this@DashboardFragment, it.data ?: "")
                                        }
                                        ERROR -> {
                                            Timber.d(it.message)
                                            onDecodeESRIdentityError()
                                        }
                                        LOADING -> {
                                            /* no-op */
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        dialog.getCustomView().apply {
                            // dismiss() does not fire the cancel callback, so authorizing does not
                            // reject the request. The PIN screen opens only when no other prompt
                            // is active.
                            findViewById<AppCompatButton>(R.id.btn_authorize).setOnClickListener {
                                dialog.dismiss()
                                if (!prefs.isAuthenticating) {
                                    prefs.isAuthenticating = true
                                    showPin(navController = navController, actionCode = PIN_ACTION_ESR_IDENTITY)
                                }
                            }
                            findViewById<AppCompatImageButton>(R.id.btn_close).setOnClickListener {
                                dialog.dismiss()
                                // Repeats the onCancel rejection because dismiss() alone does not
                                // trigger the cancel callback.
                                proton.cancelAuthorizeESR(esr).observe(viewLifecycleOwner) {
                                    when (it?.status) {
                                        SUCCESS -> {
                                            onDecodeESRIdentityCancel()
                                            redirectUrl(this@DashboardFragment, it.data ?: "")
                                        }
                                        ERROR -> {
                                            Timber.d(it.message)
                                            onDecodeESRIdentityError()
                                        }
                                        LOADING -> { /* no-op */ }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        decodeIdentityProgressDialog.dismiss()
                        dialog.show()
                    } else {
                        decodeIdentityProgressDialog.dismiss()
                        onDecodeESRIdentityError()
                    }
                }
                ERROR -> {
                    Timber.d(it.message)
                    decodeIdentityProgressDialog.dismiss()
                    context.showToast("Unable to decode request")
                    onDecodeESRIdentityError()
                }
                LOADING -> {
                    // no-op
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing if no request has been decoded. The PIN is read from accountViewModel, not from
     * the PIN screen's result.
     */
    private fun authorizeESRIdentity() {
        protonESR?.let { esr ->
            onAuthorizeESRIdentityStart()
            authorizeIdentityProgressDialog.show()
            val pin = accountViewModel.getPin()
            proton.authorizeESR(pin, esr).observe(viewLifecycleOwner) {
                when (it?.status) {
                    SUCCESS -> {
                        authorizeIdentityProgressDialog.dismiss()
                        onAuthorizeESRIdentitySuccess()
                        // On success the returned URL is opened; redirectUrl skips an empty one.
                        redirectUrl(this, it.data ?: "")
                    }
                    ERROR -> {
                        Timber.d(it.message)
                        authorizeIdentityProgressDialog.dismiss()
                        onAuthorizeESRIdentityError()
                    }
                    LOADING -> { /* no-op */
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called only from the session observer, which has already set handlingESRSessionMessage and
     * shown the progress dialog. Each failure branch clears the flag so the next message can be
     * taken.
     */
    private fun decodeESRAction(
        esrSessionMessage: ESRSessionMessage
    ) {
        val navController = findNavController()
        onDecodeESRActionStart()
        proton.decodeESRSessionMessage(esrSessionMessage).observe(viewLifecycleOwner) { result ->
            when(result?.status) {
                SUCCESS -> {
                    when(val esr = result.data) {
                        null -> {
                            decodeActionsProgressDialog.dismiss()
                            handlingESRSessionMessage = false
                            onDecodeESRActionError()
                        }
                        else -> {
                            // A decoded request with no actions is handled like a failure: no
                            // sheet is shown and the flag is cleared.
                            if (esr.actions.isNotEmpty()) {
                                protonESR = esr
                                // The message and request are stored as a pair because
                                // authorizeESRAction and cancelESRAction need both after the PIN
                                // screen.
                                this.esrSessionMessage = esrSessionMessage
                                val dialogView = DataBindingUtil.inflate<ViewDataBinding>(
                                    LayoutInflater.from(context),
                                    R.layout.dialog_esr_actions_request,
                                    null, // root view
                                    false, // attachToRoot
                                    dataBindingComponent
                                ) as DialogEsrActionsRequestBinding
                                dialogView.protonESR = esr
                                val windowSize = getVisibleWindowSize(this)
                                val dialog =
                                    MaterialDialog(requireContext(), BottomSheet(WRAP_CONTENT))
                                        .apply {
                                            customView(
                                                view = dialogView.root,
                                                scrollable = false,
                                                noVerticalPadding = true
                                            )
                                            setPeekHeight(
                                                literal = windowSize.height
                                            )
                                            cancelOnTouchOutside(false)
                                            // Cancelling rejects the message; the busy flag is
                                            // cleared when that call reaches a final status.
                                            onCancel {
                                                cancelESRAction(esrSessionMessage, esr)
                                            }
                                        }
                                // The adapter is built with the same dataBindingComponent as the
                                // sheet and is given every action in the request.
                                val adapter = ESRActionListAdapter(dataBindingComponent, appExecutors)
                                dialog.getCustomView().findViewById<RecyclerView>(R.id.actions_list).adapter = adapter
                                adapter.submitList(esr.actions)
                                dialog.getCustomView().apply {
                                    findViewById<AppCompatButton>(R.id.btn_authorize).setOnClickListener {
                                        dialog.dismiss()
                                        // The PIN screen opens only when no other prompt is
                                        // active; its result is routed by PIN_ACTION_ESR_ACTION to
                                        // authorize or reject.
                                        if (!prefs.isAuthenticating) {
                                            prefs.isAuthenticating = true
                                            showPin(
                                                navController = navController,
                                                actionCode = PIN_ACTION_ESR_ACTION
                                            )
                                        }
                                    }
                                    findViewById<AppCompatImageButton>(R.id.btn_close).setOnClickListener {
                                        dialog.dismiss()
                                        // Rejects explicitly, since dismiss() does not invoke
                                        // onCancel.
                                        cancelESRAction(esrSessionMessage, esr)
                                    }
                                }
                                decodeActionsProgressDialog.dismiss()
                                dialog.show()
                            } else {
                                decodeActionsProgressDialog.dismiss()
                                handlingESRSessionMessage = false
                                onDecodeESRActionError()
                            }
                        }
                    }
                }
                ERROR -> {
                    Timber.e(result.message)
                    decodeActionsProgressDialog.dismiss()
                    handlingESRSessionMessage = false
                    onDecodeESRActionError()
                }
                LOADING -> { /* no-op */ }
                else -> {}
            }
        }
    }

    /** Rejects the session's action request and clears the busy flag, whatever the result. */
    private fun cancelESRAction(esrSessionMessage: ESRSessionMessage, esr: ProtonESR) {
        // On SUCCESS the returned URL, if any, is opened; LOADING leaves the flag set until a
        // final status arrives.
        proton.cancelESRSessionMessage(esrSessionMessage, esr).observe(viewLifecycleOwner) {
            when (it?.status) {
                SUCCESS -> {
                    handlingESRSessionMessage = false
                    onDecodeESRActionCancel()
                    redirectUrl(this, it.data ?: "")
                }
                ERROR -> {
                    Timber.d(it.message)
                    handlingESRSessionMessage = false
                    onDecodeESRActionError()
                }
                LOADING -> { /* no-op */ }
                else -> {}
            }
        }
    }

    /**
     * Copies the fields into locals so the null checks hold for the call. A final SUCCESS or ERROR
     * clears the busy flag so the session observer can take the next message.
     */
    private fun authorizeESRAction() {
        val esrSessionMessage = esrSessionMessage
        val esr = protonESR
        if (esr != null && esrSessionMessage != null) {
            onAuthorizeESRActionStart()
            authorizeActionsProgressDialog.show()
            val pin = accountViewModel.getPin()
            proton.authorizeESRSessionMessage(pin, esrSessionMessage, esr).observe(viewLifecycleOwner) {
                when (it?.status) {
                    SUCCESS -> {
                        authorizeActionsProgressDialog.dismiss()
                        handlingESRSessionMessage = false
                        onAuthorizeESRActionSuccess()
                        redirectUrl(this, it.data ?: "")
                    }
                    ERROR -> {
                        Timber.d(it.message)
                        authorizeActionsProgressDialog.dismiss()
                        handlingESRSessionMessage = false
                        onAuthorizeESRActionError()
                    }
                    LOADING -> { /* no-op */ }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; an empty URL does nothing.
     */
    internal fun redirectUrl(
        fragment: Fragment,
        url: String,
    ) {
        if (url.isNotEmpty()) {
            val context = fragment.requireContext()
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity returns the default handler. When several apps match and none is the
            // default, it returns the system chooser, whose package is "android", and the intent
            // is then left unpinned so the user can pick.
            val launchTarget = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            val packageName = launchTarget?.activityInfo?.packageName
            if (packageName != null && packageName != "android") {
                // Pins the intent to the resolved app and passes its package as the browser
                // application-id extra; NEW_TASK is added only in this branch.
                intent.putExtra("com.android.browser.application_id", packageName)
                intent.setPackage(packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // startActivity throws ActivityNotFoundException when nothing can handle the URI, and
            // the catch turns that into a toast.
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the URL, so we'll show an error
                context.showToast("Unable to load $url")
            }
        }
    }

    /**
     * Subclasses return the destination whose back stack entry carries PIN results; that entry
     * must be on the back stack when onViewCreated runs.
     */
    open fun getBackStackEntryId(): Int { return R.id.wallet_dest }

    /**
     * Empty hooks fired at each phase of the identity flow. Start fires before decoding; cancel
     * after a successful rejection; error on decode failure, missing data or a failed rejection.
     */
    open fun onDecodeESRIdentityStart() {}

    open fun onDecodeESRIdentityCancel() {}

    open fun onDecodeESRIdentityError() {}

    /**
     * Start fires before the identity authorize call; success or error follows its final status.
     */
    open fun onAuthorizeESRIdentityStart() {}

    open fun onAuthorizeESRIdentitySuccess() {}

    open fun onAuthorizeESRIdentityError() {}

    /**
     * Start fires before decoding a session message; cancel after a successful rejection; error on
     * decode failure, missing or empty actions, or a failed rejection.
     */
    open fun onDecodeESRActionStart() {}

    open fun onDecodeESRActionCancel() {}

    open fun onDecodeESRActionError() {}

    /**
     * Start fires before the action authorize call; success or error follows its final status,
     * each after the busy flag is cleared.
     */
    open fun onAuthorizeESRActionStart() {}

    open fun onAuthorizeESRActionSuccess() {}

    open fun onAuthorizeESRActionError() {}

    /**
     * Called by showPin before every PIN navigation, not only before the login prompt.
     */
    open fun onStartAuthentication() {}

    /**
     * Called only after a successful login PIN, once key backup, deep link handling and session
     * setup have been started.
     */
    open fun onEndAuthentication() {}
}
