package com.renvorix.esr;

import com.google.gson.JsonObject;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.abi.AbiReader;
import com.renvorix.esr.abi.AbiWriter;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.PublicKey;

import org.bouncycastle.util.encoders.Hex;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A message sealed for a session's receive key, as requests travel through a session channel:
 * sealed_message {from: public_key, nonce: uint64, ciphertext: bytes, checksum: uint32}. The key is
 * sha512(nonce ‖ sha512(ECDH x)); AES-256-CBC with its first 32 bytes as key and next 16 as IV;
 * checksum = the first 4 bytes (little-endian) of sha256(key).
 */
public final class SealedMessage {
	private SealedMessage() {
	}

	/** The plaintext; an ESRException when the message isn't sealed for this key or is damaged. */
	public static byte[] unseal(byte[] sealed, PrivateKey to) throws ESRException {
		JsonObject m;
		try {
			m = Abi.builtin().decode("sealed_message", sealed).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new ESRException("invalid sealed message", e);
		}
		byte[] key = key(to.sharedSecret(PublicKey.fromString(m.get("from").getAsString())), m.get("nonce").getAsBigInteger().longValue());
		if (checksum(key) != m.get("checksum").getAsLong()) {
			throw new ESRException("sealed message checksum mismatch: not sealed for this key");
		}
		try {
			return cipher(Cipher.DECRYPT_MODE, key, Hex.decode(m.get("ciphertext").getAsString()));
		} catch (RuntimeException e) {
			throw new ESRException("sealed message does not decrypt", e);
		}
	}

	private static byte[] key(byte[] secret, long nonce) {
		return Hash.sha512(new AbiWriter().u64(nonce).toByteArray(), secret);
	}

	private static long checksum(byte[] key) {
		return new AbiReader(Arrays.copyOf(Hash.sha256(key), 4)).u32();
	}

	private static byte[] cipher(int mode, byte[] key, byte[] data) {
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(mode, new SecretKeySpec(Arrays.copyOf(key, 32), "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 32, 48)));
			return c.doFinal(data);
		} catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
