/*
 * Hosts a dApp web page in a WebView and bridges it to the active wallet account. On view creation
 * it reads a bundled script, configures the WebView and registers a JavaScript interface object,
 * then observes the active account and its token balances, loading the dApp URL only once balances
 * arrive. After a page finishes loading the script is injected, and the page then calls the bridge
 * to get the account, request token transfers or submit action lists. Each request is confirmed in
 * a dialog and, if accepted, signed and pushed through the SDK with the PIN from AccountViewModel.
 * Results and errors return to the page as JavaScript calls evaluated on the WebView.
 */
package com.gardaren.protonwallet.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.gardaren.protonsdk.Proton
import com.gardaren.protonsdk.common.Status
import com.gardaren.protonsdk.eosio.commander.Utils
import com.gardaren.protonsdk.eosio.commander.model.chain.Action
import com.gardaren.protonsdk.eosio.commander.model.types.TypePermissionLevel
import com.gardaren.protonsdk.model.ChainAccount
import com.gardaren.protonsdk.model.EOSServerError
import com.gardaren.protonsdk.model.TokenCurrencyBalance
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.binding.FragmentDataBindingComponent
import com.gardaren.protonwallet.common.AppExecutors
import com.gardaren.protonwallet.databinding.DialogTransferBinding
import com.gardaren.protonwallet.databinding.FragmentDappBrowserBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.adapters.DAppActionListAdapter
import com.gardaren.protonwallet.ui.common.MarginItemDecoration
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.dpToPx
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import javax.inject.Inject
import timber.log.Timber

class DAppBrowserFragment : Fragment(), Injectable {

    private lateinit var dataBindingComponent: DataBindingComponent

    private var _binding: FragmentDappBrowserBinding? = null
    /**
     * Throws IllegalStateException once onDestroyView has cleared _binding, which is why bridge
     * callbacks test _binding before touching the WebView.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var proton: Proton
    /**
     * Null until the active-account observer delivers SUCCESS data; until then requestSetAccount
     * answers with failure and the transfer dialog shows an empty sender.
     */
    private var account: ChainAccount? = null
    private var accountName: String = ""
    private var dAppUrl: String = ""
    /**
     * Set just before loadUrl, so a page loaded through initTokenCurrencyBalances sees the
     * balances in requestSetAccount.
     */
    private var tokenCurrencyBalances: List<TokenCurrencyBalance>? = null
    /**
     * Makes the script injection run once per page load; onPageStarted and both menu actions reset
     * it so the next onPageFinished injects again.
     */
    private var urlLoaded = false

    companion object {
        /**
         * The name under which page scripts see the bridge object as a global, window.android.
         */
        const val JAVASCRIPT_OBJ = "android"
    }

    override fun onResume() {
        super.onResume()
        // Tells the page the app returned to the foreground; the evaluation result is only logged.
        binding.webview.evaluateJavascript("lynxMobile.appDidEnterForeground();") {
            Timber.d(it)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webview.evaluateJavascript("lynxMobile.appDidEnterBackground();") {
            Timber.d(it)
        }
    }

    override fun onDestroyView() {
        // Removed while the binding still exists, since _binding is cleared right after and the
        // getter would throw.
        binding.webview.removeJavascriptInterface(JAVASCRIPT_OBJ)
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed for the refresh and clear-cache items handled in onOptionsItemSelected.
        setHasOptionsMenu(true)

        _binding = FragmentDappBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_dapp_browser, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh -> {
                // Reset so the reloaded page gets the script injected again.
                urlLoaded = false
                binding.webview.reload()
                return true
            }
            R.id.action_clear_cache -> {
                urlLoaded = false
                // The argument true also removes disk-cached files, not just the in-memory cache.
                binding.webview.clearCache(true)
                binding.webview.reload()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBindingComponent = FragmentDataBindingComponent(this)
        // Scoped to this fragment's own ViewModelStore; used only for getPin when signing.
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val context = requireContext()
        val navController = findNavController()

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController)
        // Replaces the up arrow set by setupWithNavController with a close icon.
        binding.toolbar.setNavigationIcon(com.gardaren.protonwallet.R.drawable.ic_baseline_close_24)

        accountName = proton.getActiveAccountName()
        val args: DAppBrowserFragmentArgs by navArgs()
        dAppUrl = args.dAppUrl

        // Captured by the WebViewClient below; if reading fails it stays empty and no script is
        // injected.
        var dAppSdk = ""
        try {
            val inputStream = resources.openRawResource(R.raw.dapp_sdk)
            // The whole raw resource is read into one buffer sized by available() and decoded as
            // UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            dAppSdk = String(buffer)
            inputStream.close()
        } catch (e: Exception) {
            Timber.e("Error reading dAppSdk: ${e.localizedMessage}")
        }

        // Tied to viewLifecycleOwner, so it is removed with the view; back first walks the WebView
        // history, and only when none is left does it disable itself and pop the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    } else {
                        isEnabled = false
                        navController.popBackStack()
                    }
                }
            }
        )

        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Prefixed to the default user agent so pages can tell they run inside this wallet
            // browser.
            userAgentString = "EOSLynx Android; $userAgentString"
        }
        // Static switch for all WebViews in the process; remote debugging is on only when the app
        // is built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // Downloads are handed to another app through ACTION_VIEW; if no app can handle the URL
        // the download is dropped without notice.
        binding.webview.setDownloadListener { url, _, _, _, _ ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)

            try {
                startActivity(i)
            } catch (ex: ActivityNotFoundException) {
                // No app can handle the download
            }
        }

        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: WebResourceRequest
            ): Boolean {

                val urlString = url.url.toString()
                // Schemes other than http and https, e.g. mailto: or tel:, go to an external app
                // and returning true stops the WebView loading them; web URLs return false so the
                // WebView loads them itself.
                if (!urlString.startsWith("http:") && !urlString.startsWith("https:")) {
                    //Handle other schemes
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(urlString)

                    try {
                        startActivity(i)
                    } catch (ex: ActivityNotFoundException) {
                        showToast(context, this@DAppBrowserFragment.getString(R.string.errorFileNotSupported))
                    }
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new navigation re-arms the injection in onPageFinished.
                urlLoaded = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The flag keeps a repeated onPageFinished, without a new onPageStarted in
                // between, from injecting the script a second time.
                if (!urlLoaded) {
                    urlLoaded = true
                    if (dAppSdk.isNotEmpty()) {
                        // Inject the dApp SDK once per load
                        view.evaluateJavascript(dAppSdk) {
                            Timber.d(it)
                        }
                    }
                }
            }
        }

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Alerts are shown as a native dialog; a null message shows nothing.
                if (message != null) {
                    try {
                        val dialog = MaterialDialog(context)
                        dialog.message(text = message)
                        dialog.positiveButton(com.gardaren.protonwallet.R.string.btnOK)
                        dialog.show()
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                // Cancelling at once lets the page's alert() return without waiting for the
                // dialog, and returning true stops the WebView's own alert.
                result?.cancel()
                return true
            }
        }

        // Declared locally so it reads fragment state directly. Its @JavascriptInterface methods
        // are called on a WebView background thread, so every UI or WebView access is posted to
        // the main thread through appExecutors.
        class JavaBridgeObj(private val context: Context) {
            @JavascriptInterface
            fun requestSetAccountName(arg: Any?) {
                // _binding is checked because the task may run after the view was destroyed.
                appExecutors.mainThread().execute {
                    if (_binding != null) {
                        binding.webview.evaluateJavascript("lynxMobile.setAccountName('$accountName')") {
                            Timber.d(it)
                        }
                    }
                }
            }

            @JavascriptInterface
            fun eosTransfer(json: String?) {
                // A null or empty payload is reported to the page instead of opening a dialog.
                if (json.isNullOrEmpty()) {
                    appExecutors.mainThread().execute {
                        sendTransactionErrorMessage("Transfer Data Error")
                    }
                } else {
                    val gsonBuilder = Gson()
                    // The contract is fixed to eosio.token and amount is passed on unchanged as
                    // the quantity, so the page must include the symbol, e.g. "1.0000 EOS".
                    val transferJsonObj = gsonBuilder.fromJson(json, EOSTransferJsonObj::class.java)
                    transfer("eosio.token", transferJsonObj.toAccount, transferJsonObj.amount, transferJsonObj.memo)
                }
            }

            @JavascriptInterface
            fun transfer(json: String?) {
                if (json.isNullOrEmpty()) {
                    appExecutors.mainThread().execute {
                        sendTransactionErrorMessage("Transfer Data Error")
                    }
                } else {
                    val gsonBuilder = Gson()
                    val transferJsonObj = gsonBuilder.fromJson(json, TransferJsonObj::class.java)
                    // Builds the quantity from two fields, e.g. amount "1.0000" and symbol "TOK"
                    // give "1.0000 TOK".
                    val quantity = "${transferJsonObj.amount} ${transferJsonObj.symbol}"

                    // Resolves to the four-argument overload of this bridge class, which only
                    // shows the confirmation dialog.
                    transfer(transferJsonObj.contract, transferJsonObj.toAccount, quantity, transferJsonObj.memo)
                }
            }

            fun transfer(contract: String, toAccount: String, quantity: String, memo: String) {
                appExecutors.mainThread().execute {
                val accName = account?.account?.accountName ?: ""

                val dialog = MaterialDialog(context)

                // Uses dataBindingComponent, which is assigned at the start of onViewCreated
                // before the bridge is registered.
                val dialogBinding: DialogTransferBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_transfer,
                    null,
                    false,
                    dataBindingComponent
                )
                dialogBinding.toAccount = toAccount
                dialogBinding.fromAccount = accName
                dialogBinding.quantity = quantity
                dialogBinding.memo = memo

                dialog.title(R.string.dAppConfirmTransfer)
                dialog.customView(null, dialogBinding.root, false, true, false, false)
                // Not cancelable, so the dialog closes only through Accept or Deny and the page
                // always gets a result or "Transaction Canceled".
                dialog.cancelable(false)

                dialog.positiveButton(R.string.btnAccept) {
                    it.dismiss()

                    // Posted as a new main-thread task after the dialog is dismissed.
                    appExecutors.mainThread().execute {
                        this@DAppBrowserFragment.transfer(contract, toAccount, quantity, memo)
                    }
                }

                dialog.negativeButton(R.string.btnDeny) {
                    it.dismiss()

                    appExecutors.mainThread().execute {
                        sendTransactionErrorMessage("Transaction Canceled")
                    }
                }

                dialog.show()
                }
            }

            @JavascriptInterface
            fun transact(json: String?) {
                if (json.isNullOrEmpty()) {
                    appExecutors.mainThread().execute {
                        sendTransactionErrorMessage("Transaction Data Error")
                    }
                } else {
                    val actions = mutableListOf<Action>()
                    val gsonBuilder = Gson()
                    // Expects an object with an "actions" array whose items hold account, name,
                    // data and an authorization array of actor/permission pairs.
                    val jsonElement = gsonBuilder.fromJson(json, JsonElement::class.java)
                    val jsonActionObject = jsonElement.asJsonObject

                    val jsonActions = jsonActionObject.get("actions").asJsonArray
                    var contractNames = mutableListOf<String>()
                    var actionNames = mutableListOf<String>()
                    for (jsonAction in jsonActions) {
                        val actionObj = jsonAction.asJsonObject
                        val account = actionObj.get("account").asString
                        val name = actionObj.get("name").asString
                        // The action's data is turned back into JSON text and set on the Action as
                        // a string.
                        val data: String = Utils.prettyPrintJson(actionObj.get("data"))

                        contractNames.add(account)
                        actionNames.add(name)

                        val permissions = mutableListOf<TypePermissionLevel>()
                        val jsonPermissions = actionObj.get("authorization").asJsonArray
                        for (jsonPermission in jsonPermissions) {
                            val permObj = jsonPermission.asJsonObject
                            permissions.add(
                                TypePermissionLevel(
                                    permObj.get("actor").asString,
                                    permObj.get("permission").asString
                                )
                            )
                        }

                        val action = Action(account, name)
                        action.setData(data)
                        action.authorization = permissions
                        actions.add(action)
                    }

                    // An empty actions array is answered with "No Actions".
                    if (actions.isNotEmpty()) {
                        // Reject actions that change permissions, code or accounts
                        val notAllowedActions = listOf("updateauth", "deleteauth", "linkauth", "unlinkauth", "setabi", "setcode", "newaccount")
                        val allNames = actions.map { it.name }

                        // Both outcomes touch the WebView or show a dialog, so the check runs
                        // inside the main-thread task.
                        appExecutors.mainThread().execute {
                        if (allNames.any { it in notAllowedActions }) {
                            sendTransactionErrorMessage("Actions not allowed")
                        } else {
                            // Lists every parsed action so the user can review each one before
                            // confirming.
                            val adapter = DAppActionListAdapter(context, actions)
                            val dialog = MaterialDialog(context)
                                .title(R.string.dAppConfirmActions)
                                .customListAdapter(adapter)
                                .cancelable(false)
                                .positiveButton(R.string.btnConfirm) {
                                    it.dismiss()

                                    appExecutors.mainThread().execute {
                                        signAndPushTransaction(actions)
                                    }
                                }
                                .negativeButton(R.string.btnDeny) {
                                    it.dismiss()

                                    appExecutors.mainThread().execute {
                                        sendTransactionErrorMessage("Actions Canceled")
                                    }
                                }
                            // The recycler view only exists after customListAdapter, so styling is
                            // applied to the built dialog before show.
                            dialog.getRecyclerView().setBackgroundResource(R.drawable.dialog_action_background)
                            dialog.getRecyclerView().addItemDecoration(
                                MarginItemDecoration(
                                    dpToPx(24),
                                    dpToPx(16),
                                    dpToPx(24),
                                    0
                                )
                            )
                            dialog.show()
                        }
                        }
                    } else {
                        appExecutors.mainThread().execute {
                            sendTransactionErrorMessage("No Actions")
                        }
                    }
                }
            }

            @JavascriptInterface
            fun requestFullscreen(fullScreen: Boolean) {
                // Not supported
            }

            @JavascriptInterface
            fun requestLandscape(landscape: Boolean) {
                // Not supported
            }

            @JavascriptInterface
            fun requestSignature(json: String?) {
                // Not supported
            }

            @JavascriptInterface
            fun requestArbitrarySignature(json: String?) {
                // Not supported
            }

            @JavascriptInterface
            fun requestSetAccount(sessionId: String?) {
                // With no account loaded yet the page gets setAccount(false, ...) and a fixed
                // message.
                account?.let { accountModel ->
                    val gsonBuilder = Gson()

                    // Set account info
                    val jsonObject = JsonObject()
                    // The whole account model is serialized by Gson, so its field names become the
                    // JSON keys the page reads.
                    jsonObject.add("account", gsonBuilder.toJsonTree(accountModel))

                    // Chain info
                    jsonObject.addProperty("chainId", accountModel.chainProvider?.chainId)

                    // Token info
                    val jsonTokenList = JsonArray()
                    // When balances have not arrived the tokens array is sent empty.
                    tokenCurrencyBalances?.forEach {
                        val jsonTokenObject = JsonObject()
                        jsonTokenObject.addProperty("contract", it.tokenContract.contract)
                        jsonTokenObject.addProperty("symbol", it.tokenContract.symbol)
                        jsonTokenObject.addProperty("precision", it.tokenContract.precision)
                        jsonTokenObject.addProperty("balance", it.currencyBalance.amount)

                        jsonTokenList.add(jsonTokenObject)
                    }
                    jsonObject.add("tokens", jsonTokenList)

                    // Add EOSLynx info
                    jsonObject.addProperty("version", "1.5.13")
                    // The sessionId from the request is echoed back unchanged, null included.
                    jsonObject.addProperty("sessionId", sessionId)

                    // The serialized object is embedded directly as a JavaScript object literal,
                    // e.g. setAccount(true, {"account":...,"tokens":[]}).
                    val json = gsonBuilder.toJson(jsonObject)

                    appExecutors.mainThread().execute {
                        if (_binding != null) {
                            binding.webview.evaluateJavascript("lynxMobile.setAccount(true, $json)") {
                                Timber.d(it)
                            }
                        }
                    }
                } ?: run {
                    appExecutors.mainThread().execute {
                        if (_binding != null) {
                            binding.webview.evaluateJavascript("lynxMobile.setAccount(false, {\"message\":\"No Account Found\"})") {
                                Timber.d(it)
                            }
                        }
                    }
                }
            }
        }
        // Registered before initAccount so the bridge already exists when the URL is first loaded.
        binding.webview.addJavascriptInterface(JavaBridgeObj(context), JAVASCRIPT_OBJ)

        initAccount()
    }

    private fun initAccount() {
        // Every SUCCESS with data replaces account and starts observing balances; ERROR is only
        // logged and loading states are ignored.
        proton.activeAccount.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val accountResult = resource.data
                    accountResult?.let {
                        account = it

                        initTokenCurrencyBalances()
                    }
                }
                Status.ERROR -> Timber.d(resource.message)
                else -> {
                }
            }
        })
    }

    private fun initTokenCurrencyBalances() {
        proton.getActiveAccountTokenBalances().observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val accountBalances = resource.data
                    accountBalances?.let { balances ->
                        tokenCurrencyBalances = balances
                        // Each SUCCESS emission with data loads dAppUrl again, so a balance
                        // refresh reloads the page.
                        binding.webview.loadUrl(dAppUrl)
                    }
                }
                Status.ERROR -> Timber.d(resource.message)
                else -> {
                }
            }
        })
    }

    /**
     * Shows a progress dialog, reads the PIN and calls the SDK transfer; the progress dialog is
     * dismissed on SUCCESS or ERROR and loading states are ignored.
     */
    fun transfer(contract: String, toAccount: String, quantity: String, memo: String) {
        val loadingDialog = buildProgressDialog(this,
            getString(R.string.sendTokenProgressTitle),
            getString(R.string.sendTokenProgressMessage))
        loadingDialog.show()

        val pin = accountViewModel.getPin()
        proton.transferTokensByContract(pin,
            contract,
            toAccount,
            quantity,
            memo).observe(viewLifecycleOwner,
            { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        loadingDialog.dismiss()
                        val result = resource.data.toString()

                        // resource.data's toString() text is spliced in unquoted as the second
                        // argument of the page call.
                        binding.webview.evaluateJavascript("lynxMobile.transactionResult(true, $result);") {
                            Timber.d(it)
                        }
                    }
                    Status.ERROR -> {
                        loadingDialog.dismiss()
                        sendTransactionErrorMessage(resource.message)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Same flow as transfer, but for the action list confirmed in the transact dialog.
     */
    fun signAndPushTransaction(actions: List<Action>) {
        val loadingDialog = buildProgressDialog(this,
            getString(R.string.sendTokenProgressTitle),
            getString(R.string.sendTokenProgressMessage))
        loadingDialog.show()

        val pin = accountViewModel.getPin()
        proton.signAndPushTransaction(pin, actions).observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    val result = resource.data.toString()

                    binding.webview.evaluateJavascript("lynxMobile.transactionResult(true, $result);") {
                        Timber.d(it)
                    }
                }
                Status.ERROR -> {
                    loadingDialog.dismiss()
                    sendTransactionErrorMessage(resource.message)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Turns an error into text for the page. A JSON server error becomes "what" plus the first
     * detail; plain text such as "Transaction Canceled" fails to parse and is kept as is.
     */
    fun sendTransactionErrorMessage(error: String?) {
        var message = error
        try {
            val eosServerError = Gson().fromJson(
                error,
                EOSServerError::class.java
            )
            // Gson returns null for null input, which yields the generic message.
            message = if (eosServerError != null) {
                if (eosServerError.error.details.isNotEmpty()) {
                    // The Kotlin literal ":\\n" emits a backslash and n, which the JavaScript
                    // string reads as a newline: what "assertion failure" and detail "overdrawn
                    // balance" show as two lines.
                    eosServerError.error.what + ":\\n" + eosServerError.error.details[0].message
                } else {
                    eosServerError.error.what
                }
            } else {
                "Error occurred during transaction"
            }
        } catch (e: JsonSyntaxException) {
        }

        // Escapes double quotes so the message stays inside the JavaScript string literal, e.g.
        // bad "memo" becomes bad \"memo\".
        val escapedErrorMessage = message?.replace("\"", "\\\"")
        binding.webview.evaluateJavascript("lynxMobile.transactionResult(false, {\"message\":\"$escapedErrorMessage\"});") {
            Timber.d(it)
        }
    }

    private fun sendArbitrarySignatureErrorMessage(message: String) {
        binding.webview.evaluateJavascript("lynxMobile.arbitrarySignatureResult(false, {\"message\":\"$message\"});") {
            Timber.d(it)
        }
    }

    private fun sendSignatureErrorMessage(message: String) {
        binding.webview.evaluateJavascript("lynxMobile.signatureResult(false, {\"message\":\"$message\"});") {
            Timber.d(it)
        }
    }

    /**
     * Gson fills these from the page's JSON, so the property names are the keys the page must
     * send.
     */
    private inner class TransferJsonObj(val contract: String, val symbol: String, val toAccount: String, val amount: String, val memo: String)
    private inner class EOSTransferJsonObj(val toAccount: String, val amount: String, val memo: String)
}
