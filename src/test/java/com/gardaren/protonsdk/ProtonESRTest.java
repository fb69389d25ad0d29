/*
 * Runs the SDK under Robolectric against LocalNet's chain. It creates a user account and a shop
 * account, makes the user active, and has EsrCallbacks build identity requests that carry a
 * session link. A request naming esrshop but signed with a fresh key must fail to decode. The same
 * request signed with the shop's key is authorized, and its callback answer supplies the channel
 * and key for posting a sealed message that is not a request. That message must appear in
 * getEsrSessionMessages, fail to decode, and then leave the list. await and poll drive the main
 * looper while they wait, and ProtonTest reuses await.
 */
package com.gardaren.protonsdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.gardaren.localnet.Chain;
import com.gardaren.localnet.EsrCallbacks;
import com.gardaren.localnet.LocalNet;
import com.gardaren.protonsdk.common.Resource;
import com.gardaren.protonsdk.common.Status;
import com.gardaren.protonsdk.model.ActiveAccount;
import com.gardaren.protonsdk.model.ESRSessionMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvorix.esr.SigningRequest;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.PublicKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signing requests the SDK refuses: one not signed by its account's key, and a session message it can't decode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtonESRTest {
    private static final String PIN = "1234";

    @Test
    public void aRequestSignedByAnotherKeyIsRefusedAndAnUndecodableSessionMessageLeavesTheQueue() throws Exception {
        LocalNet.start();
        Context context = ApplicationProvider.getApplicationContext();
        Proton proton = Proton.getInstance(context);
        proton.initialize(LocalNet.BASE_URL + "/");
        Chain chain = Chain.get();
        PrivateKey userKey = PrivateKey.generate();
        PrivateKey shopKey = PrivateKey.generate();
        chain.createAccount("esralice", userKey.getPublicKey().toString(), userKey.getPublicKey().toString());
        chain.createAccount("esrshop", shopKey.getPublicKey().toString(), shopKey.getPublicKey().toString());
        // The PIN given here is the one authorizeESR is called with further down.
        assertEquals(Status.SUCCESS, await(proton.setActiveAccount(new ActiveAccount.Builder("esralice").setPrivateKey(userKey.toString(), PIN).create())).getStatus());

        // the dApp asks for the account and a session, signing its request as esrshop
        PrivateKey requestKey = PrivateKey.generate();
        JsonObject link = new JsonObject();
        link.addProperty("session_name", "shop");
        // request_key is the dApp's side of the session. Its private half later seals the message
        // posted to the channel.
        link.addProperty("request_key", requestKey.getPublicKey().toString());
        JsonArray identity = new JsonArray();
        identity.add("identity");
        identity.add(new JsonObject());
        // The link payload is encoded with the built-in ABI type link_create and travels in the
        // request's info under "link".
        Map<String, byte[]> info = Map.of("link", Abi.builtin().encode("link_create", link));
        // This request matches the authorized one below in everything except the signing key, so
        // its refusal isolates the check of who signed it.
        String notShops = EsrCallbacks.request(chain.chainId(), identity, SigningRequest.FLAG_BACKGROUND, EsrCallbacks.url("ident"), info, PrivateKey.generate(), "esrshop");
        assertEquals(Status.ERROR, await(proton.decodeESR(notShops)).getStatus()); // not esrshop's key
        String request = EsrCallbacks.request(chain.chainId(), identity, SigningRequest.FLAG_BACKGROUND, EsrCallbacks.url("ident"), info, shopKey, "esrshop");
        // authorizeESR is expected to finish with empty data, and the callback it posts is then
        // read from the ident endpoint.
        assertEquals("", await(proton.authorizeESR(PIN, await(proton.decodeESR(request)).getData())).getData());
        // The first callback received carries link_ch, the channel URL, and link_key, the wallet's
        // side of the session.
        JsonObject answer = EsrCallbacks.received("ident").get(0).getAsJsonObject();

        // a message through the session that is no request is refused and leaves the queue
        send(answer.get("link_ch").getAsString(), "esr:not-a-request", requestKey, PublicKey.fromString(answer.get("link_key").getAsString()));
        LiveData<List<ESRSessionMessage>> messages = proton.getEsrSessionMessages();
        // Waits for the posted message to reach the SDK's message list and takes the first one.
        ESRSessionMessage message = poll(() -> messages.getValue().isEmpty() ? null : messages.getValue().get(0));
        assertEquals(Status.ERROR, await(proton.decodeESRSessionMessage(message)).getStatus());
        // poll treats null as "keep waiting", so an empty list returns true rather than false.
        poll(() -> messages.getValue().isEmpty() ? true : null);
    }

    private static void send(String channel, String uri, PrivateKey from, PublicKey to) throws Exception {
        // The sealed bytes are posted raw as application/octet-stream, and the response is closed
        // without being checked.
        byte[] sealed = EsrCallbacks.seal(uri.getBytes(StandardCharsets.UTF_8), from, to, System.nanoTime());
        new OkHttpClient().newCall(new Request.Builder().url(channel)
                .post(RequestBody.create(sealed, MediaType.get("application/octet-stream"))).build()).execute().close();
    }

    /** The final (not LOADING) value of a LiveData of the SDK. */
    static <R extends Resource<?>> R await(LiveData<R> liveData) throws InterruptedException {
        // Observing forever makes the LiveData active so that its source runs. The empty observer
        // is never removed.
        liveData.observeForever(value -> { });
        return poll(() -> liveData.getValue() != null && liveData.getValue().getStatus() != Status.LOADING ? liveData.getValue() : null);
    }

    private static <T> T poll(Supplier<T> value) throws InterruptedException {
        // Limit of 20 seconds. Each round runs pending main-looper tasks, because Robolectric's
        // looper runs posted work only when idled, then sleeps 20 ms so that background threads
        // progress.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result");
    }
}
