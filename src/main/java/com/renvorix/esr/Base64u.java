package com.renvorix.esr;

import java.util.Base64;

/** URL-safe base64 without padding, as signing-request payloads use it. */
public final class Base64u {
	private Base64u() {
	}

	public static String encode(byte[] data) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}

	/** Also takes the standard alphabet and padding. */
	public static byte[] decode(String text) throws ESRException {
		try {
			return Base64.getUrlDecoder().decode(text.trim().replace('+', '-').replace('/', '_').replace("=", ""));
		} catch (IllegalArgumentException e) {
			throw new ESRException("invalid base64u payload", e);
		}
	}
}
