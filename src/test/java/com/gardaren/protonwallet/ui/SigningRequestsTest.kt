/*
 * Exercises signing requests between the wallet and a DApp object acting as a dApp. Requests reach
 * the wallet by a scanned QR code, by a launch link, or sealed and posted to a session channel.
 * DApp builds its requests through EsrCallbacks and keeps the session taken from the wallet's
 * answer to its identity request, so authorizeByScan must run before send, which reads that
 * session. Answers arrive at the EsrCallbacks receiver under each request's callback id; tests
 * poll for them there, and assertAnsweredBy checks the signature by key recovery. scan feeds the
 * scan screen a barcode built by reflection, so no camera frame is needed.
 */
package com.gardaren.protonwallet.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.gardaren.localnet.Chain
import com.gardaren.localnet.EsrCallbacks
import com.gardaren.protonwallet.AppHost
import com.gardaren.protonwallet.HostRunner
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.WalletUser
import com.gardaren.protonwallet.common.Prefs
import com.gardaren.protonwallet.barcode.BarcodeScannerProcessor
import com.gardaren.protonwallet.newWalletUser
import com.gardaren.protonwallet.uniqueAccountName
import com.gardaren.protonwallet.withApp
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.view.View
import android.widget.TextView
import com.gardaren.protonsdk.Proton
import com.renvorix.esr.crypto.PublicKey
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.util.encoders.Hex
import com.google.mlkit.vision.barcode.Barcode
import com.renvorix.esr.SigningRequest
import com.renvorix.esr.abi.Abi
import com.renvorix.esr.crypto.PrivateKey
import com.renvorix.esr.crypto.Signature
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Signing requests from a dApp on this machine: scanned, deep-linked and sent through a session. */
@RunWith(HostRunner::class)
class SigningRequestsTest {
    @Test
    fun scannedIdentityRequestIsAuthorizedWithThePinAndOtherCodesAreIgnored() = withApp {
        val user = newWalletUser()
        val dApp = DApp()
        openScanner()
        // A URL that is not a signing request must not open the authorize view.
        scan("https://localhost/not-a-request")
        assertTrue(find { it.id == R.id.btn_authorize } == null)
        scan(dApp.identityRequest("scan1"))
        awaitView(R.id.btn_authorize)
        click(R.id.btn_authorize)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.wallet_dest)
        dApp.assertAnsweredBy(user, "scan1")
        // Ends the lambda with Unit so the test method returns void, as JUnit 4 requires. Without
        // it, the method would return the JsonObject from assertAnsweredBy, since withApp returns
        // its block's value.
        Unit
    }

    @Test
    fun identityRequestKeptFromTheLaunchLinkIsShownAfterUnlockAndCancelled() {
        // The user is created in a first app run; the link is then opened in a second run.
        val user = withApp { newWalletUser() }
        val dApp = DApp()
        Prefs.IsAuthenticated = false // a link starts a new process, which is locked
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(dApp.identityRequest("link1").replace("esr:", "proton://")))
            .setClass(ApplicationProvider.getApplicationContext(), ProtonWalletActivity::class.java)
        withApp(link) {
            // The request is kept through the lock screen and shown only after the PIN.
            awaitDestination(R.id.pin_dest)
            pin(user.pin)
            awaitView(R.id.btn_close)
            // Closing the request must send a rejection to its callback and leave the wallet
            // screen in place.
            click(R.id.btn_close)
            await("the rejection") { EsrCallbacks.received("link1").isNotEmpty() }
            assertTrue(EsrCallbacks.received("link1").single().asJsonObject.has("rejected"))
            assertEquals(R.id.wallet_dest, destination)
        }
    }

    @Test
    fun queuedTransactionRequestsThroughASessionAreShownInTurnAuthorizedOntoTheChainOrRejected() = withApp {
        val user = newWalletUser()
        // Gives the user 10.0000 XPR so that the first transfer can be broadcast.
        Chain.get().issue("eosio.token", user.account, "10.0000 XPR", "")
        val dApp = DApp()
        authorizeByScan(user, dApp, "s1")
        // Both requests are posted at once, so the wallet must queue them and show one at a time.
        dApp.send(dApp.transfer("s1tx"))
        dApp.send(dApp.transfer("s1no"))
        awaitText("wants you to authorize a transaction")
        click(R.id.btn_authorize)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        await("the transaction") { EsrCallbacks.received("s1tx").isNotEmpty() }
        // 10.0000 XPR minus the 1.5000 XPR transfer leaves 8.5000 XPR in the user's first token
        // row.
        assertEquals("8.5000 XPR", Chain.get().rows("eosio.token", user.account, "accounts")[0]["balance"].asString)
        // The second request appears only after the first is done.
        awaitText("wants you to authorize a transaction")
        click(R.id.btn_close)
        await("the rejection") { EsrCallbacks.received("s1no").isNotEmpty() }
        assertTrue(EsrCallbacks.received("s1no").single().asJsonObject.has("rejected"))
    }

    @Test
    fun aSessionRequestWhosePinEntryIsLeftIsRejectedAndTheNextIsShown() = withApp {
        val user = newWalletUser()
        val dApp = DApp()
        authorizeByScan(user, dApp, "s2")
        dApp.send(dApp.transfer("s2left"))
        dApp.send(dApp.transfer("s2next"))
        awaitText("wants you to authorize a transaction")
        click(R.id.btn_authorize)
        awaitDestination(R.id.pin_dest)
        // Cancelling the PIN dialog instead of entering the PIN must reject the pending request
        // and move on to the next one.
        ShadowDialog.getLatestDialog().cancel()
        await("the rejection") { EsrCallbacks.received("s2left").isNotEmpty() }
        assertTrue(EsrCallbacks.received("s2left").single().asJsonObject.has("rejected"))
        awaitText("wants you to authorize a transaction")
        click(R.id.btn_close)
        await("the next rejection") { EsrCallbacks.received("s2next").isNotEmpty() }
    }

    @Test
    fun authorizationsAreListedAndRemovedOneOrAll() = withApp {
        val user = newWalletUser()
        val dApps = listOf(DApp(), DApp())
        // Each dApp gets its own callback id, a0 and a1, and its own session.
        dApps.forEachIndexed { i, dApp -> authorizeByScan(user, dApp, "a$i") }
        click(R.id.nav_settings)
        click(R.id.authorizations_btn)
        awaitText(dApps[1].account)
        // A row is the parent view of the TextView that shows the dApp's account; the lookup gives
        // null once the row is removed.
        fun row(dApp: DApp) = find { it.id == R.id.account && (it as TextView).text == dApp.account }?.parent as View?
        tap(row(dApps[0])!!)
        click("Remove")
        // Removing one row must leave the other in place.
        assertTrue(row(dApps[0]) == null && row(dApps[1]) != null)
        tap(row(dApps[1])!!)
        click("Remove All")
        awaitText("No authorizations")
        // observeForever makes the LiveData active, so a source that loads only while observed
        // fills in the value polled below.
        val sessions = Proton.getInstance(activity).getESRSessions().also { it.observeForever {} }
        await("sessions removed") { sessions.value?.data?.isEmpty() == true }
    }
}

/** Scans the dApp's identity request and authorizes it with the PIN; a session follows. */
fun AppHost.authorizeByScan(user: WalletUser, dApp: DApp, callbackId: String) {
    // Starts from a screen with the scan tab and ends on the wallet. It stores the answer as the
    // session that send needs.
    openScanner()
    scan(dApp.identityRequest(callbackId))
    awaitView(R.id.btn_authorize)
    click(R.id.btn_authorize)
    awaitDestination(R.id.pin_dest)
    pin(user.pin)
    awaitDestination(R.id.wallet_dest)
    dApp.session = dApp.assertAnsweredBy(user, callbackId)
}

/** A dApp on this machine: a chain account signs its requests; it asks for a session to send more. */
class DApp {
    /**
     * The account signs identity requests with key. requestKey is a separate key: it is named to
     * the wallet in link_create and used by send to seal later requests.
     */
    val account = uniqueAccountName("d")
    private val key = PrivateKey.generate()
    val requestKey: PrivateKey = PrivateKey.generate()
    /** The wallet's answer that opened the session: its channel (link_ch) and key (link_key). */
    var session: JsonObject? = null

    init {
        // The account is created with key's public key for both key arguments, so requests signed
        // with key come from a key on that account.
        Chain.get().createAccount(account, key.publicKey.toString(), key.publicKey.toString())
    }

    /** An identity request asking for a session, answered at the EsrCallbacks receiver under callbackId. */
    fun identityRequest(callbackId: String): String {
        // The link_create payload names the session and gives the public request key that later
        // sealed requests will come from.
        val link = JsonObject().apply {
            addProperty("session_name", account)
            addProperty("request_key", requestKey.publicKey.toString())
        }
        // An identity request has the action type "identity" with an empty body.
        val identity = JsonArray().apply { add("identity"); add(JsonObject()) }
        // The encoded link_create goes into the request's info under "link", and the request is
        // signed with key on behalf of this account; the callback URL is the EsrCallbacks receiver
        // for callbackId.
        return EsrCallbacks.request(Chain.get().chainId(), identity, SigningRequest.FLAG_BACKGROUND,
            EsrCallbacks.url(callbackId), mapOf("link" to Abi.builtin().encode("link_create", link)), key, account)
    }

    /** A transfer of 1.5000 XPR from the signer to this dApp, broadcast by the wallet, answered under callbackId. */
    fun transfer(callbackId: String): String {
        // A minimal ABI with only the transfer struct and action is enough to encode the action
        // data.
        val token = Abi.fromJson("{\"structs\":[{\"name\":\"transfer\",\"base\":\"\",\"fields\":[{\"name\":\"from\",\"type\":\"name\"},"
            + "{\"name\":\"to\",\"type\":\"name\"},{\"name\":\"quantity\",\"type\":\"asset\"},{\"name\":\"memo\",\"type\":\"string\"}]}],"
            + "\"actions\":[{\"name\":\"transfer\",\"type\":\"transfer\"}]}")
        // The wallet replaces the placeholder actor and permission with the signing account, so
        // the same request works for any user.
        val actor = SigningRequest.PLACEHOLDER_ACTOR
        val data = token.encodeAction("transfer", JsonParser.parseString(
            "{\"from\":\"$actor\",\"to\":\"$account\",\"quantity\":\"1.5000 XPR\",\"memo\":\"order\"}"))
        val action = JsonParser.parseString("{\"account\":\"eosio.token\",\"name\":\"transfer\",\"authorization\":[{\"actor\":\"$actor\","
            + "\"permission\":\"${SigningRequest.PLACEHOLDER_PERMISSION}\"}],\"data\":\"${Hex.toHexString(data)}\"}")
        // Unlike the identity request, it carries no info and no signature, since the last three
        // arguments are null. FLAG_BROADCAST has the wallet push the transaction, which the
        // balance check in the tests confirms.
        return EsrCallbacks.request(Chain.get().chainId(), JsonArray().apply { add("action"); add(action) },
            SigningRequest.FLAG_BROADCAST or SigningRequest.FLAG_BACKGROUND, EsrCallbacks.url(callbackId), null, null, null)
    }

    /** Sends the request sealed to the wallet over the session's channel. */
    fun send(request: String) {
        // Needs a session set by authorizeByScan, or the !! throws. The request is sealed from
        // requestKey to the wallet's link_key, with the current System.nanoTime() as the nonce.
        val sealed = EsrCallbacks.seal(request.toByteArray(), requestKey, PublicKey.fromString(session!!["link_key"].asString), System.nanoTime())
        // The sealed bytes are posted raw to the channel URL. The response is only closed, never
        // read; callers await the wallet's reaction on screen or at the callbacks.
        OkHttpClient().newCall(Request.Builder().url(session!!["link_ch"].asString)
            .post(sealed.toRequestBody("application/octet-stream".toMediaType())).build()).execute().close()
    }

    /** The answer under callbackId is the request signed by the user's key; it returns the answer. */
    fun assertAnsweredBy(user: WalletUser, callbackId: String): JsonObject {
        // single() fails unless exactly one answer arrived under callbackId.
        val answer = EsrCallbacks.received(callbackId).single().asJsonObject
        assertEquals(user.account, answer["sa"].asString)
        // The digest is rebuilt by resolving the returned request for the user's active
        // permission. Recovering a public key from sig over it gives the signer's key, which the
        // chain must list for the user's account.
        val digest = SigningRequest.decode(answer["req"].asString).resolve(null, user.account, "active", null).signingDigest
        val signer = Signature.fromString(answer["sig"].asString).recover(digest)
        assertTrue(Chain.get().accountsForKey(signer.toString()).contains(user.account))
        return answer
    }
}

/**
 * Returns the screen currently shown in the nav host, cast to T; the cast fails if another screen
 * is current.
 */
inline fun <reified T> AppHost.fragment(): T =
    (activity.supportFragmentManager.findFragmentById(R.id.proton_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

/**
 * Polls until a view with this id exists, and labels the wait with the id's resource name.
 */
fun AppHost.awaitView(id: Int) = await(activity.resources.getResourceEntryName(id)) { find { it.id == id } != null }

fun AppHost.openScanner() {
    // The camera permission is granted first so the scan screen can start. The wait ends once the
    // screen's image processor exists, which scan needs.
    shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    click(R.id.nav_scan)
    awaitDestination(R.id.scan_dest)
    await("the scanner") { fragment<ScanFragment>().imageProcessor != null }
}

/** The camera's part: a QR code with this value is seen, and the scanner hands it on as ML Kit would. */
fun AppHost.scan(value: String, processor: BarcodeScannerProcessor = fragment<ScanFragment>().imageProcessor!!) {
    // Barcode has a single constructor with a single parameter. That parameter's type is
    // implemented by a dynamic proxy, which returns value from every String method, the QR format
    // from every int method, and null from all others.
    val source = Barcode::class.java.constructors.single().parameterTypes.single()
    val barcode = Barcode::class.java.constructors.single().newInstance(
        Proxy.newProxyInstance(source.classLoader, arrayOf(source)) { _, method, _ ->
            when (method.returnType) { String::class.java -> value; Int::class.javaPrimitiveType -> Barcode.FORMAT_QR_CODE; else -> null }
        }) as Barcode
    // The processor's private onSuccess function is read by reflection and called with the
    // barcode; idle then runs the UI work this queues.
    val onSuccess = BarcodeScannerProcessor::class.java.getDeclaredField("onSuccess").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (onSuccess.get(processor) as (List<Barcode>) -> Unit)(listOf(barcode))
    idle()
}
