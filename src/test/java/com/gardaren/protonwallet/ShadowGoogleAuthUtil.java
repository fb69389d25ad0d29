package com.gardaren.protonwallet;

import android.content.Context;
import com.google.android.gms.auth.GoogleAuthUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host answering in Play services' place for OAuth tokens (the Drive client's credential asks
 * GoogleAuthUtil, which needs Play services and a Google account, neither of which exists here):
 * the account the sign-in result named (by its name, as GoogleAccountCredential asks) gets a token for the scope it asks. The Drive stand-in
 * takes any caller. Registered for every test in robolectric.properties.
 */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
	@Implementation
	protected static String getToken(Context context, String accountName, String scope) {
		return "host-token:" + accountName + ":" + scope;
	}
}
