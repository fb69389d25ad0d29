/*
 * Creates two accounts on LocalNet with the same SDK-generated key and gives the first one
 * 100.0000 XPR. It then checks three refusals: setting the active account with an unrelated
 * private key, a transfer with a wrong PIN, and a transfer after the stored private key for the
 * account's public key is overwritten with the unrelated one. The unchanged balance at the end
 * shows that the refused transfer moved no tokens.
 */
package com.gardaren.protonsdk;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.gardaren.protonsdk.ProtonESRTest.await;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.gardaren.localnet.Chain;
import com.gardaren.localnet.LocalNet;
import com.gardaren.protonsdk.common.Resource;
import com.gardaren.protonsdk.common.SecureKeys;
import com.gardaren.protonsdk.common.Status;
import com.gardaren.protonsdk.model.ActiveAccount;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Pair;

/** The SDK on the local servers signs nothing with a key that isn't the account's or with a wrong PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtonTest {
    private static final String PIN = "1234";

    @Test
    public void aKeyThatIsNotTheAccountsOrAWrongPinSignsNothing() throws Exception {
        LocalNet.start();
        Context context = ApplicationProvider.getApplicationContext();
        Proton proton = Proton.getInstance(context);
        proton.initialize(LocalNet.BASE_URL + "/");

        // getFirst serves as the public key for account creation and getSecond as the private key.
        Pair<String, String> key = proton.generatePrivateKey();
        String name = "sdkalice";
        Chain.get().createAccount(name, key.getFirst(), key.getFirst());
        Chain.get().createAccount("sdkbob", key.getFirst(), key.getFirst());
        Chain.get().issue("eosio.token", name, "100.0000 XPR", "");

        // a key that is not the account's is refused
        String otherKey = proton.generatePrivateKey().getSecond();
        assertEquals(Status.ERROR, await(proton.setActiveAccount(new ActiveAccount.Builder(name).setPrivateKey(otherKey, PIN).create())).getStatus());
        assertEquals(Status.SUCCESS, await(proton.setActiveAccount(new ActiveAccount.Builder(name).setPrivateKey(key.getSecond(), PIN).create())).getStatus());
        // Only the PIN that the account was set with is valid.
        assertFalse(proton.isPinValid("0000"));

        // a wrong PIN signs nothing
        assertEquals(Status.ERROR, await(proton.transferTokensByContract("0000", "eosio.token", "sdkbob", "1.0000 XPR", "")).getStatus());
        // a transfer signed by a key that is not the account's is refused by the chain
        SecureKeys secureKeys = new SecureKeys(context);
        // The private key stored under the account's public key is replaced with otherKey under
        // the same PIN. The transfer below is then expected to be signed with the wrong key and
        // refused by the chain.
        String publicKey = secureKeys.getPublicKeys().iterator().next();
        secureKeys.addKey(publicKey, otherKey, PIN);
        Resource<JsonObject> refused = await(proton.transferTokensByContract(PIN, "eosio.token", "sdkbob", "1.0000 XPR", ""));
        assertEquals(Status.ERROR, refused.getStatus());
        // The message doubles as the assertion text, so a failure shows what the SDK reported.
        assertTrue(refused.getMessage(), refused.getMessage().contains("error"));
        assertEquals("100.0000 XPR", Chain.get().rows("eosio.token", name, "accounts").get(0).get("balance").getAsString());
    }
}
