package com.renvorix.esr;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PrivateKey;

import org.bouncycastle.util.encoders.Hex;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A signing request resolved for its signer: the transaction to sign, and its callback once signed. */
public final class ResolvedSigningRequest {
	private final SigningRequest request;
	private final String chainId;
	private final JsonObject signer;
	private final JsonObject transaction;
	private final JsonArray actions;
	private final byte[] serializedTransaction;

	ResolvedSigningRequest(SigningRequest request, String chainId, JsonObject signer, JsonObject transaction, JsonArray actions) {
		this.request = request;
		this.chainId = chainId;
		this.signer = signer;
		this.transaction = transaction;
		this.actions = actions;
		this.serializedTransaction = Abi.builtin().encode("transaction", transaction);
	}

	/** The actions with their data decoded where the contract's ABI was at hand (hex otherwise), for showing. */
	public JsonArray getActions() {
		return actions;
	}

	public byte[] getSerializedTransaction() {
		return serializedTransaction.clone();
	}

	/** Hex sha256 of the packed transaction. */
	public String getTransactionId() {
		return Hex.toHexString(Hash.sha256(serializedTransaction));
	}

	/** sha256(chain id ‖ packed transaction ‖ 32 zero bytes). */
	public byte[] getSigningDigest() {
		return Hash.sha256(Hex.decode(chainId), serializedTransaction, new byte[32]);
	}

	/** "SIG_K1_…" of the transaction. */
	public String sign(PrivateKey key) {
		return key.sign(getSigningDigest()).toString();
	}

	/**
	 * The callback for the signatures, or null when the request has none: payload sig, sig0… (further signatures),
	 * tx, rbn, rid, ex, req, sa, sp, cid, bn (when broadcast: blockNum), plus extra (e.g. a session's link_ch, link_key, link_name).
	 */
	public ResolvedCallback getCallback(List<String> signatures, Long blockNum, Map<String, String> extra) {
		String callback = request.getCallback();
		if (callback.isEmpty()) {
			return null;
		}
		Map<String, String> payload = new LinkedHashMap<>();
		payload.put("sig", signatures.get(0));
		for (int i = 1; i < signatures.size(); i++) {
			payload.put("sig" + (i - 1), signatures.get(i));
		}
		payload.put("tx", getTransactionId());
		payload.put("rbn", transaction.get("ref_block_num").getAsString());
		payload.put("rid", transaction.get("ref_block_prefix").getAsString());
		payload.put("ex", transaction.get("expiration").getAsString());
		payload.put("req", request.encode(true));
		payload.put("sa", signer.get("actor").getAsString());
		payload.put("sp", signer.get("permission").getAsString());
		payload.put("cid", chainId);
		if (blockNum != null && request.isBroadcast()) {
			payload.put("bn", String.valueOf(blockNum));
		}
		if (extra != null) {
			payload.putAll(extra);
		}
		return new ResolvedCallback(fill(callback, payload), request.isBackground(), payload);
	}

	/** Replaces each {{key}} of the URL template by the payload's value, URL-encoded. */
	static String fill(String template, Map<String, String> payload) {
		String url = template;
		for (Map.Entry<String, String> e : payload.entrySet()) {
			url = url.replace("{{" + e.getKey() + "}}", URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
		}
		return url;
	}
}
