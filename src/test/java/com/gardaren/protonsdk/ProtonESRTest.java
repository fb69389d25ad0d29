package com.gardaren.protonsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.gardaren.protonsdk.model.ESRAction;
import com.gardaren.protonsdk.model.ESRSessionMessage;
import com.gardaren.protonsdk.model.ProtonESR;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvorix.esr.SigningRequest;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signing requests made by a dApp on this machine, answered by the SDK: identity, session, transfer, rejection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtonESRTest {
    private static final String PIN = "1234";

    @Test
    public void identitySessionTransferAndRejection() throws Exception {
        LocalNet.start();
        Context context = ApplicationProvider.getApplicationContext();
        Proton proton = Proton.getInstance(context);
        proton.initialize(LocalNet.BASE_URL + "/");
        Chain chain = Chain.get();
        PrivateKey userKey = PrivateKey.generate();
        PublicKey userPub = userKey.getPublicKey();
        PrivateKey shopKey = PrivateKey.generate();
        chain.createAccount("esralice", userPub.toString(), userPub.toString());
        chain.createAccount("esrshop", shopKey.getPublicKey().toString(), shopKey.getPublicKey().toString());
        chain.issue("eosio.token", "esralice", "10.0000 XPR", "");
        assertEquals(Status.SUCCESS, await(proton.setActiveAccount(new ActiveAccount.Builder("esralice").setPrivateKey(userKey.toString(), PIN).create())).getStatus());

        // the dApp asks for the account and a session, signing its request as esrshop
        PrivateKey requestKey = PrivateKey.generate();
        JsonObject link = new JsonObject();
        link.addProperty("session_name", "shop");
        link.addProperty("request_key", requestKey.getPublicKey().toString());
        JsonArray identity = new JsonArray();
        identity.add("identity");
        identity.add(new JsonObject());
        Map<String, byte[]> info = Map.of("link", Abi.builtin().encode("link_create", link));
        String notShops = EsrCallbacks.request(chain.chainId(), identity, SigningRequest.FLAG_BACKGROUND, EsrCallbacks.url("ident"), info, PrivateKey.generate(), "esrshop");
        assertEquals(Status.ERROR, await(proton.decodeESR(notShops)).getStatus()); // not esrshop's key
        String request = EsrCallbacks.request(chain.chainId(), identity, SigningRequest.FLAG_BACKGROUND, EsrCallbacks.url("ident"), info, shopKey, "esrshop");
        ProtonESR esr = await(proton.decodeESR(request)).getData();
        assertEquals("esrshop", esr.getRequestAccount().getAccountName());
        assertEquals("", await(proton.authorizeESR(PIN, esr)).getData());

        JsonObject answer = EsrCallbacks.received("ident").get(0).getAsJsonObject();
        assertEquals("esralice", answer.get("sa").getAsString());
        byte[] digest = SigningRequest.decode(answer.get("req").getAsString()).resolve(null, "esralice", "active", null).getSigningDigest();
        assertEquals(userPub, Signature.fromString(answer.get("sig").getAsString()).recover(digest));
        String channel = answer.get("link_ch").getAsString();
        PublicKey walletKey = PublicKey.fromString(answer.get("link_key").getAsString());

        // a transfer request through the session is shown, authorized and lands on the chain
        send(channel, transfer(chain.chainId(), "tx"), requestKey, walletKey);
        ESRSessionMessage message = awaitMessage(proton);
        ProtonESR transfer = await(proton.decodeESRSessionMessage(message)).getData();
        ESRAction action = transfer.getActions().get(0);
        assertEquals("transfer", action.getActionName());
        assertEquals("1.5000", action.getTransferQuantityAmount());
        assertEquals("XPR", action.getTransferQuantitySymbol());
        Resource<String> authorized = await(proton.authorizeESRSessionMessage(PIN, message, transfer));
        assertEquals(authorized.getMessage(), "", authorized.getData());
        JsonObject txAnswer = EsrCallbacks.received("tx").get(0).getAsJsonObject();
        assertTrue(txAnswer.has("bn") && txAnswer.has("tx"));
        assertEquals("8.5000 XPR", chain.rows("eosio.token", "esralice", "accounts").get(0).get("balance").getAsString());
        assertTrue(proton.getEsrSessionMessages().getValue().isEmpty());

        // a cancelled one sends the rejection
        send(channel, transfer(chain.chainId(), "tx2"), requestKey, walletKey);
        message = awaitMessage(proton);
        assertEquals("", await(proton.cancelESRSessionMessage(message, await(proton.decodeESRSessionMessage(message)).getData())).getData());
        assertTrue(EsrCallbacks.received("tx2").get(0).getAsJsonObject().has("rejected"));

        // removing the sessions ends them
        assertEquals(1, await(proton.getESRSessions()).getData().size());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> proton.removeAllESRSessions(continuation));
        assertTrue(await(proton.getESRSessions()).getData().isEmpty());
    }

    /** A transfer of 1.5000 XPR from whoever signs to esrshop, broadcast by the wallet, answered in the background. */
    private static String transfer(String chainId, String callbackId) {
        Abi token = Abi.fromJson("{\"structs\":[{\"name\":\"transfer\",\"base\":\"\",\"fields\":[{\"name\":\"from\",\"type\":\"name\"},"
                + "{\"name\":\"to\",\"type\":\"name\"},{\"name\":\"quantity\",\"type\":\"asset\"},{\"name\":\"memo\",\"type\":\"string\"}]}],"
                + "\"actions\":[{\"name\":\"transfer\",\"type\":\"transfer\"}]}");
        String ph = SigningRequest.PLACEHOLDER_ACTOR;
        byte[] data = token.encodeAction("transfer", JsonParser.parseString(
                "{\"from\":\"" + ph + "\",\"to\":\"esrshop\",\"quantity\":\"1.5000 XPR\",\"memo\":\"order\"}"));
        JsonArray req = new JsonArray();
        req.add("action");
        req.add(JsonParser.parseString("{\"account\":\"eosio.token\",\"name\":\"transfer\",\"authorization\":[{\"actor\":\"" + ph
                + "\",\"permission\":\"" + SigningRequest.PLACEHOLDER_PERMISSION + "\"}],\"data\":\"" + Hex.toHexString(data) + "\"}"));
        return EsrCallbacks.request(chainId, req, SigningRequest.FLAG_BROADCAST | SigningRequest.FLAG_BACKGROUND,
                EsrCallbacks.url(callbackId), null, null, null);
    }

    private static void send(String channel, String uri, PrivateKey from, PublicKey to) throws Exception {
        byte[] sealed = EsrCallbacks.seal(uri.getBytes(StandardCharsets.UTF_8), from, to, System.nanoTime());
        new OkHttpClient().newCall(new Request.Builder().url(channel)
                .post(RequestBody.create(sealed, MediaType.get("application/octet-stream"))).build()).execute().close();
    }

    private static ESRSessionMessage awaitMessage(Proton proton) throws InterruptedException {
        LiveData<List<ESRSessionMessage>> messages = proton.getEsrSessionMessages();
        return poll(() -> messages.getValue() == null || messages.getValue().isEmpty() ? null : messages.getValue().get(0));
    }

    /** The final (not LOADING) value of a LiveData of the SDK. */
    static <R extends Resource<?>> R await(LiveData<R> liveData) throws InterruptedException {
        liveData.observeForever(value -> { });
        return poll(() -> liveData.getValue() != null && liveData.getValue().getStatus() != Status.LOADING ? liveData.getValue() : null);
    }

    private static <T> T poll(Supplier<T> value) throws InterruptedException {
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
