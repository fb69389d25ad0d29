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

/** Signing requests from a dApp on this machine: scanned, deep-linked and sent through a session. */
@RunWith(HostRunner::class)
class SigningRequestsTest {
    @Test
    fun scannedIdentityRequestIsAuthorizedWithThePinAndOtherCodesAreIgnored() = withApp {
        val user = newWalletUser()
        val dApp = DApp()
        openScanner()
        scan("https://localhost/not-a-request")
        assertTrue(find { it.id == R.id.btn_authorize } == null)
        scan(dApp.identityRequest("scan1"))
        awaitView(R.id.btn_authorize)
        click(R.id.btn_authorize)
        awaitDestination(R.id.pin_dest)
        pin(user.pin)
        awaitDestination(R.id.wallet_dest)
        dApp.assertAnsweredBy(user, "scan1")
        Unit
    }

    @Test
    fun identityRequestKeptFromTheLaunchLinkIsShownAfterUnlockAndCancelled() {
        val user = withApp { newWalletUser() }
        val dApp = DApp()
        Prefs.IsAuthenticated = false // a link starts a new process, which is locked
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(dApp.identityRequest("link1").replace("esr:", "proton://")))
            .setClass(ApplicationProvider.getApplicationContext(), ProtonWalletActivity::class.java)
        withApp(link) {
            awaitDestination(R.id.pin_dest)
            pin(user.pin)
            awaitView(R.id.btn_close)
            click(R.id.btn_close)
            await("the rejection") { EsrCallbacks.received("link1").isNotEmpty() }
            assertTrue(EsrCallbacks.received("link1").single().asJsonObject.has("rejected"))
            assertEquals(R.id.wallet_dest, destination)
        }
    }
}

/** A dApp on this machine: a chain account signs its requests; it asks for a session to send more. */
class DApp {
    val account = uniqueAccountName("d")
    private val key = PrivateKey.generate()
    val requestKey: PrivateKey = PrivateKey.generate()

    init {
        Chain.get().createAccount(account, key.publicKey.toString(), key.publicKey.toString())
    }

    /** An identity request asking for a session, answered at the EsrCallbacks receiver under callbackId. */
    fun identityRequest(callbackId: String): String {
        val link = JsonObject().apply {
            addProperty("session_name", account)
            addProperty("request_key", requestKey.publicKey.toString())
        }
        val identity = JsonArray().apply { add("identity"); add(JsonObject()) }
        val request = SigningRequest.create(Chain.get().chainId(), identity, SigningRequest.FLAG_BACKGROUND,
            EsrCallbacks.url(callbackId), mapOf("link" to Abi.builtin().encode("link_create", link)))
        request.sign(key, account)
        return request.encode(true)
    }

    /** The answer under callbackId is the request signed by the user's key; it returns the answer. */
    fun assertAnsweredBy(user: WalletUser, callbackId: String): JsonObject {
        val answer = EsrCallbacks.received(callbackId).single().asJsonObject
        assertEquals(user.account, answer["sa"].asString)
        val digest = SigningRequest.decode(answer["req"].asString).resolve(null, user.account, "active", null).signingDigest
        val signer = Signature.fromString(answer["sig"].asString).recover(digest)
        assertTrue(Chain.get().accountsForKey(signer.toString()).contains(user.account))
        return answer
    }
}

inline fun <reified T> AppHost.fragment(): T =
    (activity.supportFragmentManager.findFragmentById(R.id.proton_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as T

fun AppHost.awaitView(id: Int) = await(activity.resources.getResourceEntryName(id)) { find { it.id == id } != null }

fun AppHost.openScanner() {
    shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    click(R.id.nav_scan)
    awaitDestination(R.id.scan_dest)
    await("the scanner") { fragment<ScanFragment>().imageProcessor != null }
}

/** The camera's part: a QR code with this value is seen, and the scanner hands it on as ML Kit would. */
fun AppHost.scan(value: String, processor: BarcodeScannerProcessor = fragment<ScanFragment>().imageProcessor!!) {
    val source = Barcode::class.java.constructors.single().parameterTypes.single()
    val barcode = Barcode::class.java.constructors.single().newInstance(
        Proxy.newProxyInstance(source.classLoader, arrayOf(source)) { _, method, _ ->
            when (method.returnType) { String::class.java -> value; Int::class.javaPrimitiveType -> Barcode.FORMAT_QR_CODE; else -> null }
        }) as Barcode
    val onSuccess = BarcodeScannerProcessor::class.java.getDeclaredField("onSuccess").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (onSuccess.get(processor) as (List<Barcode>) -> Unit)(listOf(barcode))
    idle()
}
