/*
 * Replaces a dApp's server: it makes the dApp's signing requests (request), seals the ones it sends
 * over a session's channel (seal), and receives the answers at the request's callback URL:
 * POST /esr/callback/<id> records the JSON body it gets (a signature payload or {"rejected": …});
 * GET /esr/callback/<id> lists what arrived there, oldest first, as a dApp would check it. Tests
 * read the same records through received(id).
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvorix.esr.Base64u;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.abi.AbiReader;
import com.renvorix.esr.abi.AbiWriter;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.util.CompressionUtil;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.bouncycastle.util.encoders.Hex;

public final class EsrCallbacks {
	public static final String PATH = "/esr/callback/";

	private static final Map<String, List<JsonElement>> RECEIVED = new ConcurrentHashMap<>();

	private EsrCallbacks() {
	}

	/** The callback URL template a dApp puts in its request to be answered at this receiver under id. */
	public static String url(String id) {
		return LocalNet.BASE_URL + PATH + id;
	}

	/**
	 * A signing request of the dApp (version 2, deflated): req is ["action", a], ["action[]", [a…]],
	 * ["transaction", t] or ["identity", {…}], action data as hex; info values are raw bytes. Signed
	 * by key as signer, unless key is null.
	 */
	public static String request(String chainId, JsonArray req, int flags, String callback, Map<String, byte[]> info, PrivateKey key, String signer) {
		JsonObject d = new JsonObject();
		JsonArray chain = new JsonArray();
		chain.add("chain_id");
		chain.add(chainId);
		d.add("chain_id", chain);
		d.add("req", req);
		d.addProperty("flags", flags);
		d.addProperty("callback", callback);
		JsonArray pairs = new JsonArray();
		if (info != null) {
			info.forEach((k, v) -> {
				JsonObject p = new JsonObject();
				p.addProperty("key", k);
				p.addProperty("value", Hex.toHexString(v));
				pairs.add(p);
			});
		}
		d.add("info", pairs);
		byte[] body = Abi.builtin().encode("signing_request", d);
		if (key != null) {
			JsonObject s = new JsonObject();
			s.addProperty("signer", signer);
			s.addProperty("signature", key.sign(Hash.sha256(new byte[]{2}, "request".getBytes(StandardCharsets.UTF_8), body)).toString());
			body = org.bouncycastle.util.Arrays.concatenate(body, Abi.builtin().encode("request_signature", s));
		}
		return "esr:" + Base64u.encode(org.bouncycastle.util.Arrays.concatenate(new byte[]{(byte) 0x82}, CompressionUtil.compressByteArray(body)));
	}

	/**
	 * A message sealed by the dApp's request key for the wallet's session key, as the wallet's
	 * SealedMessage.unseal opens it (key sha512(nonce ‖ shared secret), AES-256-CBC, checksum).
	 */
	public static byte[] seal(byte[] message, PrivateKey from, PublicKey to, long nonce) {
		byte[] key = Hash.sha512(new AbiWriter().u64(nonce).toByteArray(), from.sharedSecret(to));
		JsonObject m = new JsonObject();
		m.addProperty("from", from.getPublicKey().toString());
		m.addProperty("nonce", Long.toUnsignedString(nonce));
		try {
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 32), "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 32, 48)));
			m.addProperty("ciphertext", Hex.toHexString(c.doFinal(message)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		m.addProperty("checksum", new AbiReader(Arrays.copyOf(Hash.sha256(key), 4)).u32());
		return Abi.builtin().encode("sealed_message", m);
	}

	/** What arrived for id so far, oldest first. */
	public static List<JsonElement> received(String id) {
		return new ArrayList<>(RECEIVED.getOrDefault(id, List.of()));
	}

	static void register(LocalNet net) {
		net.route("POST", PATH, request -> {
			String id = request.path.substring(PATH.length());
			RECEIVED.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(request.json());
			return LocalNet.Response.ok(Map.of("ok", true));
		});
		net.route("GET", PATH, request -> {
			JsonArray list = new JsonArray();
			received(request.path.substring(PATH.length())).forEach(list::add);
			return LocalNet.Response.ok(list);
		});
	}
}
