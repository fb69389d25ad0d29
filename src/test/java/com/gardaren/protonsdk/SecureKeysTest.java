/*
 * Checks that SecureKeys returns a stored private key only with the PIN it was added under,
 * returns null with any other PIN, and that checkPin agrees. The key strings are arbitrary text,
 * and nothing here parses them as keys.
 */
package com.gardaren.protonsdk;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.gardaren.protonsdk.common.SecureKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureKeysTest {
    @Test
    public void keyOpensOnlyWithItsPin() {
        SecureKeys keys = new SecureKeys(ApplicationProvider.getApplicationContext());
        keys.addKey("PUB_K1_a", "PVT_K1_a", "1234");

        assertEquals("PVT_K1_a", keys.getPrivateKey("PUB_K1_a", "1234"));
        assertTrue(keys.checkPin("1234"));
        assertNull(keys.getPrivateKey("PUB_K1_a", "4321"));
        assertFalse(keys.checkPin("4321"));
    }
}
