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
import com.gardaren.protonsdk.model.Account;
import com.gardaren.protonsdk.model.ActiveAccount;
import com.gardaren.protonsdk.model.TokenCurrencyBalance;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The SDK on the local servers: keys, accounts, signed transfers, balances, tables and history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings("unchecked")
public class ProtonTest {
    private static final String PIN = "1234";

    @Test
    public void keysAccountsTransfersAndHistory() throws Exception {
        LocalNet.start();
        Context context = ApplicationProvider.getApplicationContext();
        Proton proton = Proton.getInstance(context);
        proton.initialize(LocalNet.BASE_URL + "/");

        Pair<String, String> key = proton.generatePrivateKey();
        String name = "sdkalice";
        Chain.get().createAccount(name, key.getFirst(), key.getFirst());
        Chain.get().createAccount("sdkbob", key.getFirst(), key.getFirst());
        Chain.get().issue("eosio.token", name, "100.0000 XPR", "");

        // a generated key finds its accounts
        List<Account> accounts = await(proton.findAccountsForPrivateKey(key.getSecond())).getData();
        assertTrue(accounts.stream().anyMatch(a -> a.getAccountName().equals(name)));
        // a key that is not the account's is refused
        String otherKey = proton.generatePrivateKey().getSecond();
        assertEquals(Status.ERROR, await(proton.setActiveAccount(new ActiveAccount.Builder(name).setPrivateKey(otherKey, PIN).create())).getStatus());

        assertEquals(Status.SUCCESS, await(proton.setActiveAccount(new ActiveAccount.Builder(name).setPrivateKey(key.getSecond(), PIN).create())).getStatus());
        assertEquals(name, proton.getActiveAccountName());
        assertTrue(proton.isPinValid(PIN));
        assertFalse(proton.isPinValid("0000"));

        // a wrong PIN signs nothing
        assertEquals(Status.ERROR, await(proton.transferTokensByContract("0000", "eosio.token", "sdkbob", "1.0000 XPR", "")).getStatus());
        // a transfer signed with the PIN-protected key moves the balances
        Resource<JsonObject> pushed = await(proton.transferTokensByContract(PIN, "eosio.token", "sdkbob", "2.5000 XPR", "rent"));
        assertEquals(pushed.getMessage(), Status.SUCCESS, pushed.getStatus());
        assertEquals("97.5000", systemBalance(await(proton.getActiveAccountTokenBalances(true)).getData()));

        // the profile name goes through the SDK service, signed by the account's key
        assertEquals(Status.SUCCESS, await(proton.updateAccountName(PIN, "Alice")).getStatus());
        assertEquals("Alice", Chain.get().profile(name).get("name").getAsString());

        // a transfer signed by a key that is not the account's is refused
        SecureKeys secureKeys = new SecureKeys(context);
        String publicKey = secureKeys.getPublicKeys().iterator().next();
        secureKeys.addKey(publicKey, otherKey, PIN);
        Resource<JsonObject> refused = await(proton.transferTokensByContract(PIN, "eosio.token", "sdkbob", "1.0000 XPR", ""));
        assertEquals(Status.ERROR, refused.getStatus());
        assertTrue(refused.getMessage(), refused.getMessage().contains("error"));
        assertEquals("97.5000", systemBalance(await(proton.getActiveAccountTokenBalances(false)).getData()));

        // table rows and the account's history read back
        JsonObject rows = ((Resource<JsonObject>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                proton.getTableRows("eosio.proton", "eosio.proton", "usersinfo", name, name, 1L, "primary", false, continuation))).getData();
        assertEquals(name, rows.getAsJsonArray("rows").get(0).getAsJsonObject().get("acc").getAsString());
        long deadline = System.currentTimeMillis() + 5000;
        List<com.gardaren.protonsdk.model.Action> history;
        do {
            history = ((Resource<List<com.gardaren.protonsdk.model.Action>>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                    proton.getActiveAccountActions("eosio.token", "XPR", 0, 10, continuation))).getData();
        } while (history.stream().noneMatch(a -> "rent".equals(a.getActionTrace().getAct().getData().getMemo()))
                && System.currentTimeMillis() < deadline && sleep());
        com.gardaren.protonsdk.model.Action sent = history.stream()
                .filter(a -> "rent".equals(a.getActionTrace().getAct().getData().getMemo())).findFirst().get();
        assertEquals("-2.5000", sent.getAmountStr(4));
    }

    @Test
    public void noActiveAccountIsCodeMinus2() throws Exception {
        Proton proton = Proton.getInstance(ApplicationProvider.getApplicationContext());
        Resource<?> account = await(proton.getActiveAccount());
        assertEquals(Status.ERROR, account.getStatus());
        assertEquals(Integer.valueOf(-2), account.getCode());
    }

    private static boolean sleep() throws InterruptedException {
        Thread.sleep(200);
        return true;
    }

    private static String systemBalance(List<TokenCurrencyBalance> balances) {
        return balances.stream().filter(TokenCurrencyBalance::isSystemToken).findFirst().get().getCurrencyBalance().getAmount();
    }
}
