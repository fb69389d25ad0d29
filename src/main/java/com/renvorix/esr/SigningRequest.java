package com.renvorix.esr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.abi.AbiReader;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;
import com.renvorix.esr.util.CompressionUtil;

import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A signing request (EOSIO signing request, protocol version 2, and 3 read): its binary layout
 * {chain_id, req, flags, callback, info} after a header byte (version | 0x80 when the rest is raw-deflated),
 * base64u in an "esr:" link, optionally followed by the requester's signature.
 */
public final class SigningRequest {
	public static final int FLAG_BROADCAST = 1;
	public static final int FLAG_BACKGROUND = 2;
	/** The names standing for the signing account and its permission until the request is resolved. */
	public static final String PLACEHOLDER_ACTOR = "............1";
	public static final String PLACEHOLDER_PERMISSION = "............2";
	static final String NULL_TIME = "1970-01-01T00:00:00";
	private static final String EOS_CHAIN_ID = "aca376f206b8fc25a6ed44dbdc66547c36c6c33e3a119ffbeaef943642f0e906";

	private final int version;
	private final JsonObject data;
	private final JsonObject signature;

	private SigningRequest(int version, JsonObject data, JsonObject signature) {
		this.version = version;
		this.data = data;
		this.signature = signature;
	}

	/** From an esr:/esr://, proton:, app-scheme link, or the bare payload. */
	public static SigningRequest decode(String uriOrPayload) throws ESRException {
		String payload = uriOrPayload.trim();
		int colon = payload.indexOf(':');
		if (colon >= 0) {
			payload = payload.substring(colon + 1);
		}
		while (payload.startsWith("/")) {
			payload = payload.substring(1);
		}
		byte[] raw = Base64u.decode(payload);
		if (raw.length < 2) {
			throw new ESRException("signing request too short");
		}
		int version = raw[0] & 0x7f;
		if (version != 2 && version != 3) {
			throw new ESRException("unsupported signing request version " + version);
		}
		byte[] body = Arrays.copyOfRange(raw, 1, raw.length);
		if ((raw[0] & 0x80) != 0) {
			try {
				body = CompressionUtil.decompressByteArray(body);
			} catch (Exception e) {
				throw new ESRException("signing request does not inflate", e);
			}
		}
		try {
			AbiReader r = new AbiReader(body);
			JsonObject data = Abi.builtin().read(requestType(version), r).getAsJsonObject();
			JsonObject sig = r.hasMore() ? Abi.builtin().read("request_signature", r).getAsJsonObject() : null;
			return new SigningRequest(version, data, sig);
		} catch (RuntimeException e) {
			throw new ESRException("invalid signing request", e);
		}
	}

	private static String requestType(int version) {
		return version == 3 ? "signing_request_v3" : "signing_request";
	}

	byte[] requestBytes() {
		return Abi.builtin().encode(requestType(version), data);
	}

	/** "esr:" + base64u(header ‖ request [‖ signature]), deflated when compress is set. */
	public String encode(boolean compress) {
		byte[] body = requestBytes();
		if (signature != null) {
			body = concat(body, Abi.builtin().encode("request_signature", signature));
		}
		if (compress) {
			body = CompressionUtil.compressByteArray(body);
		}
		return "esr:" + Base64u.encode(concat(new byte[]{(byte) (version | (compress ? 0x80 : 0))}, body));
	}

	private byte[] signatureDigest() {
		return Hash.sha256(new byte[]{(byte) version}, "request".getBytes(StandardCharsets.UTF_8), requestBytes());
	}

	/** The account that signed the request, or null when unsigned. */
	public String getSigner() {
		return signature == null ? null : signature.get("signer").getAsString();
	}

	/** The key that made the request signature (to check against the signer's account keys), or null. */
	public PublicKey getSignatureKey() throws ESRException {
		if (signature == null) {
			return null;
		}
		try {
			return Signature.fromString(signature.get("signature").getAsString()).recover(signatureDigest());
		} catch (IllegalArgumentException e) {
			throw new ESRException("invalid request signature", e);
		}
	}

	/** The chain id, hex. */
	public String getChainId() throws ESRException {
		JsonArray id = data.getAsJsonArray("chain_id");
		if (id.get(0).getAsString().equals("chain_id")) {
			return id.get(1).getAsString();
		}
		if (id.get(1).getAsInt() == 1) {
			return EOS_CHAIN_ID;
		}
		throw new ESRException("unknown chain alias " + id.get(1));
	}

	private String reqType() {
		return data.getAsJsonArray("req").get(0).getAsString();
	}

	private JsonElement reqValue() {
		return data.getAsJsonArray("req").get(1);
	}

	public boolean isIdentity() {
		return reqType().startsWith("identity");
	}

	/** The actions as requested (data hex, placeholders unresolved); empty for identity requests. */
	public JsonArray getRawActions() {
		switch (reqType()) {
			case "action": {
				JsonArray a = new JsonArray();
				a.add(reqValue());
				return a;
			}
			case "action[]":
				return reqValue().getAsJsonArray();
			case "transaction":
				return reqValue().getAsJsonObject().getAsJsonArray("actions");
			default:
				return new JsonArray();
		}
	}

	public int getFlags() {
		return data.get("flags").getAsInt();
	}

	public boolean isBroadcast() {
		return (getFlags() & FLAG_BROADCAST) != 0;
	}

	public boolean isBackground() {
		return (getFlags() & FLAG_BACKGROUND) != 0;
	}

	public String getCallback() {
		return data.get("callback").getAsString();
	}

	/** An info value's bytes, or null. */
	public byte[] getInfo(String key) {
		for (JsonElement p : data.getAsJsonArray("info")) {
			if (p.getAsJsonObject().get("key").getAsString().equals(key)) {
				return Hex.decode(p.getAsJsonObject().get("value").getAsString());
			}
		}
		return null;
	}

	/** The session an identity request asks to create (info "link" = link_create {session_name, request_key}), or null. */
	public JsonObject getLinkCreate() throws ESRException {
		byte[] link = isIdentity() ? getInfo("link") : null;
		try {
			return link == null ? null : Abi.builtin().decode("link_create", link).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new ESRException("invalid link_create info", e);
		}
	}

	/** Whether a request that came through a session (info "link" = link_info {expiration}) has expired. */
	public boolean isExpired(Instant now) {
		byte[] link = isIdentity() ? null : getInfo("link");
		if (link == null) {
			return false;
		}
		try {
			String exp = Abi.builtin().decode("link_info", link).getAsJsonObject().get("expiration").getAsString();
			return LocalDateTime.parse(exp).toInstant(ZoneOffset.UTC).isBefore(now);
		} catch (RuntimeException e) {
			return false;
		}
	}

	/**
	 * Turns the request into the transaction the signer signs: placeholders become the signer, action data
	 * is decoded (and re-encoded) with the contracts' ABIs, and a null header takes the reference block.
	 *
	 * @param tapos {expiration, ref_block_num, ref_block_prefix} ({@link #tapos}); unused by identity requests
	 */
	public ResolvedSigningRequest resolve(AbiProvider abis, String actor, String permission, JsonObject tapos) throws ESRException {
		JsonObject signer = new JsonObject();
		signer.addProperty("actor", actor);
		signer.addProperty("permission", permission);
		JsonObject trx = new JsonObject();
		trx.addProperty("expiration", NULL_TIME);
		trx.addProperty("ref_block_num", 0);
		trx.addProperty("ref_block_prefix", 0);
		trx.addProperty("max_net_usage_words", 0);
		trx.addProperty("max_cpu_usage_ms", 0);
		trx.addProperty("delay_sec", 0);
		trx.add("context_free_actions", new JsonArray());
		trx.add("transaction_extensions", new JsonArray());
		JsonArray actions;
		if (isIdentity()) {
			JsonObject id = new JsonObject();
			if (version == 3) {
				id.add("scope", reqValue().getAsJsonObject().get("scope"));
			}
			id.add("permission", signer);
			JsonObject action = new JsonObject();
			action.addProperty("account", "");
			action.addProperty("name", "identity");
			JsonArray auth = new JsonArray();
			auth.add(signer);
			action.add("authorization", auth);
			action.addProperty("data", Hex.toHexString(Abi.builtin().encode(version == 3 ? "identity_v3" : "identity", id)));
			actions = new JsonArray();
			actions.add(action);
		} else {
			if (reqType().equals("transaction")) {
				trx = reqValue().getAsJsonObject().deepCopy();
			}
			boolean nullHeader = trx.get("expiration").getAsString().equals(NULL_TIME)
					&& trx.get("ref_block_num").getAsLong() == 0 && trx.get("ref_block_prefix").getAsLong() == 0;
			if (nullHeader) {
				if (tapos == null) {
					throw new ESRException("the request needs a reference block");
				}
				for (String k : new String[]{"expiration", "ref_block_num", "ref_block_prefix"}) {
					trx.add(k, tapos.get(k));
				}
			}
			actions = getRawActions().deepCopy();
		}
		JsonArray decoded = new JsonArray();
		for (JsonElement e : actions) {
			JsonObject a = e.getAsJsonObject();
			for (JsonElement auth : a.getAsJsonArray("authorization")) {
				JsonObject p = auth.getAsJsonObject();
				if (p.get("actor").getAsString().equals(PLACEHOLDER_ACTOR)) {
					p.addProperty("actor", actor);
				}
				String perm = p.get("permission").getAsString();
				if (perm.equals(PLACEHOLDER_ACTOR) || perm.equals(PLACEHOLDER_PERMISSION)) {
					p.addProperty("permission", permission);
				}
			}
			JsonObject shown = a.deepCopy();
			Abi abi = isIdentity() ? null : abi(abis, a.get("account").getAsString());
			if (abi != null && abi.actionType(a.get("name").getAsString()) != null) {
				try {
					JsonElement args = replacePlaceholders(abi.decodeAction(a.get("name").getAsString(), Hex.decode(a.get("data").getAsString())), actor, permission, 0);
					a.addProperty("data", Hex.toHexString(abi.encodeAction(a.get("name").getAsString(), args)));
					shown.add("data", args);
				} catch (RuntimeException ex) {
					throw new ESRException("invalid data for " + a.get("account").getAsString() + "::" + a.get("name").getAsString(), ex);
				}
			}
			decoded.add(shown);
		}
		trx.add("actions", actions);
		return new ResolvedSigningRequest(this, getChainId(), signer, trx, decoded);
	}

	private static Abi abi(AbiProvider abis, String account) throws ESRException {
		if (abis == null) {
			return null;
		}
		try {
			String json = abis.getAbi(account);
			return json == null ? null : Abi.fromJson(json);
		} catch (Exception e) {
			throw new ESRException("no ABI for " + account, e);
		}
	}

	private static JsonElement replacePlaceholders(JsonElement v, String actor, String permission, int depth) throws ESRException {
		if (depth > 100) {
			throw new ESRException("action data nested too deep");
		}
		if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
			String s = v.getAsString();
			return s.equals(PLACEHOLDER_ACTOR) ? new JsonPrimitive(actor) : s.equals(PLACEHOLDER_PERMISSION) ? new JsonPrimitive(permission) : v;
		}
		if (v.isJsonArray()) {
			JsonArray out = new JsonArray();
			for (JsonElement e : v.getAsJsonArray()) {
				out.add(replacePlaceholders(e, actor, permission, depth + 1));
			}
			return out;
		}
		if (v.isJsonObject()) {
			JsonObject out = new JsonObject();
			for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
				out.add(e.getKey(), replacePlaceholders(e.getValue(), actor, permission, depth + 1));
			}
			return out;
		}
		return v == null ? JsonNull.INSTANCE : v;
	}

	/**
	 * A transaction header on a reference block (get_info's last irreversible block id and head block time):
	 * ref_block_num = block number & 0xffff, ref_block_prefix = uint32 LE of id bytes 8..11, expiration = time + seconds.
	 */
	public static JsonObject tapos(String blockId, String headBlockTime, int expireSeconds) {
		byte[] id = Hex.decode(blockId);
		long blockNum = ((id[0] & 0xffL) << 24) | ((id[1] & 0xffL) << 16) | ((id[2] & 0xffL) << 8) | (id[3] & 0xffL);
		long prefix = (id[8] & 0xffL) | ((id[9] & 0xffL) << 8) | ((id[10] & 0xffL) << 16) | ((id[11] & 0xffL) << 24);
		String time = headBlockTime.endsWith("Z") ? headBlockTime.substring(0, headBlockTime.length() - 1) : headBlockTime;
		LocalDateTime exp = LocalDateTime.parse(time).withNano(0).plusSeconds(expireSeconds);
		JsonObject h = new JsonObject();
		h.addProperty("expiration", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(exp));
		h.addProperty("ref_block_num", blockNum & 0xffff);
		h.addProperty("ref_block_prefix", prefix);
		return h;
	}

	/**
	 * The answer to the requester when the user declines: {"rejected": reason} to the callback (its other
	 * template values left empty), or null without one.
	 */
	public ResolvedCallback getRejection(String reason) {
		String callback = getCallback();
		if (callback.isEmpty()) {
			return null;
		}
		Map<String, String> payload = new LinkedHashMap<>();
		payload.put("rejected", reason);
		return new ResolvedCallback(ResolvedSigningRequest.fill(callback, payload).replaceAll("\\{\\{[^}]*}}", ""), isBackground(), payload);
	}

	static byte[] concat(byte[] a, byte[] b) {
		byte[] out = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, out, a.length, b.length);
		return out;
	}
}
