/*
 * Exercises signing requests end to end through the EsrCallbacks helper. A token transfer request
 * is built with placeholder actor and permission and encoded to a URI. That URI is decoded in
 * several link forms, resolved against a reference block into a transaction for a real account,
 * signed, and turned into a callback. A second test builds an identity request carrying a
 * link_create record and resolves it without a reference block. It also checks that a message
 * sealed for one key opens only with that key.
 */
package com.renvorix.esr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gardaren.localnet.EsrCallbacks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.Signature;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/** Signing requests: decode, resolve, callbacks, sealed session messages. */
public class SigningRequestTest {
	/**
	 * Chain id as 64 hex digits, that is 32 bytes.
	 */
	private static final String CHAIN = "11".repeat(32);
	/**
	 * ABI with one transfer struct and action; resolve gets it back from the lambda to turn the
	 * action's hex data into named fields.
	 */
	private static final String TOKEN_ABI = "{\"structs\":[{\"name\":\"transfer\",\"base\":\"\",\"fields\":[{\"name\":\"from\",\"type\":\"name\"},"
			+ "{\"name\":\"to\",\"type\":\"name\"},{\"name\":\"quantity\",\"type\":\"asset\"},{\"name\":\"memo\",\"type\":\"string\"}]}],"
			+ "\"actions\":[{\"name\":\"transfer\",\"type\":\"transfer\"}]}";

	/**
	 * Builds a signed or unsigned transfer URI: the from field and the authorization hold the
	 * placeholders that resolve later replaces, and the action data is the ABI encoding passed as
	 * hex.
	 */
	private static String transferRequest(String callback, int flags, PrivateKey key) {
		Abi token = Abi.fromJson(TOKEN_ABI);
		byte[] data = token.encodeAction("transfer", JsonParser.parseString(
				"{\"from\":\"" + SigningRequest.PLACEHOLDER_ACTOR + "\",\"to\":\"shop\",\"quantity\":\"2.5000 XPR\",\"memo\":\"order 7\"}"));
		JsonObject action = JsonParser.parseString("{\"account\":\"eosio.token\",\"name\":\"transfer\",\"authorization\":[{\"actor\":\""
				+ SigningRequest.PLACEHOLDER_ACTOR + "\",\"permission\":\"" + SigningRequest.PLACEHOLDER_PERMISSION + "\"}],\"data\":\""
				+ Hex.toHexString(data) + "\"}").getAsJsonObject();
		JsonArray req = new JsonArray();
		req.add("action");
		req.add(action);
		// The info map carries one entry, note, and the last two arguments give the key and name
		// that decoding reports as signature key and signer; the foreground case below passes a
		// null key.
		return EsrCallbacks.request(CHAIN, req, flags, callback, Map.of("note", "hi".getBytes(StandardCharsets.UTF_8)), key, "shop");
	}

	@Test
	public void decodeResolveAndCallback() throws Exception {
		PrivateKey dapp = PrivateKey.generate();
		String uri = transferRequest("https://shop.example/cb?tx={{tx}}&sig={{sig}}", SigningRequest.FLAG_BROADCAST | SigningRequest.FLAG_BACKGROUND, dapp);
		assertTrue(uri.startsWith("esr:"));

		for (String link : new String[]{uri, "esr://" + uri.substring(4), "proton:" + uri.substring(4), uri.substring(4)}) {
			SigningRequest r = SigningRequest.decode(link);
			assertEquals(CHAIN, r.getChainId());
			assertTrue(r.isBroadcast() && r.isBackground() && !r.isIdentity());
			assertEquals("hi", new String(r.getInfo("note"), StandardCharsets.UTF_8));
			assertEquals("shop", r.getSigner());
			assertEquals(dapp.getPublicKey(), r.getSignatureKey());
		}
		SigningRequest request = SigningRequest.decode(uri);
		// The first four bytes of the block id give ref_block_num from their low 16 bits, 0xa1b2,
		// and bytes eight to eleven read little-endian (78 56 34 12) give ref_block_prefix
		// 0x12345678; expiration is the block time with its half second dropped, plus 30 seconds.
		JsonObject tapos = SigningRequest.tapos("0000a1b2" + "00000000" + "78563412" + "00".repeat(20), "2026-12-16T03:00:00.500", 30);
		assertEquals("2026-12-16T03:00:30", tapos.get("expiration").getAsString());
		assertEquals(0xa1b2, tapos.get("ref_block_num").getAsInt());
		assertEquals(0x12345678L, tapos.get("ref_block_prefix").getAsLong());

		// Every account lookup returns TOKEN_ABI, and alice@active fills the placeholders in both
		// the authorization and the transfer's from field.
		ResolvedSigningRequest resolved = request.resolve(account -> TOKEN_ABI, "alice", "active", tapos);
		JsonObject trx = Abi.builtin().decode("transaction", resolved.getSerializedTransaction()).getAsJsonObject();
		assertEquals("2026-12-16T03:00:30", trx.get("expiration").getAsString());
		JsonObject action = trx.getAsJsonArray("actions").get(0).getAsJsonObject();
		assertEquals("{\"actor\":\"alice\",\"permission\":\"active\"}", action.getAsJsonArray("authorization").get(0).toString());
		JsonObject shown = resolved.getActions().get(0).getAsJsonObject().getAsJsonObject("data");
		assertEquals("alice", shown.get("from").getAsString());
		assertEquals("2.5000 XPR", shown.get("quantity").getAsString());
		// The readable data must equal what decoding the serialized bytes with the same ABI gives,
		// so the shown action matches what gets signed.
		assertEquals(shown, Abi.fromJson(TOKEN_ABI).decodeAction("transfer", Hex.decode(action.get("data").getAsString())));

		PrivateKey user = PrivateKey.generate();
		String sig = resolved.sign(user);
		// Recovering a public key from the signature over the signing digest must give back the
		// signer's key.
		assertEquals(user.getPublicKey(), Signature.fromString(sig).recover(resolved.getSigningDigest()));
		// Block number 42 and no extra fields; {{tx}} and {{sig}} in the URL template become the
		// transaction id and the signature.
		ResolvedCallback cb = resolved.getCallback(List.of(sig), 42L, null);
		assertTrue(cb.isBackground());
		assertEquals("https://shop.example/cb?tx=" + resolved.getTransactionId() + "&sig=" + sig, cb.getUrl());
		assertEquals("42", cb.getPayloadJson().get("bn").getAsString());
		assertEquals("alice", cb.getPayloadJson().get("sa").getAsString());
		// The payload echoes the original request URI under req.
		assertEquals(uri, cb.getPayloadJson().get("req").getAsString());
		// A rejection payload holds only the reason, under rejected.
		assertEquals("{\"rejected\":\"no\"}", request.getRejection("no").getPayloadJson().toString());

		// a foreground request without broadcast: no block number, nothing to resolve without a reference block
		SigningRequest fg = SigningRequest.decode(transferRequest("app://done?tx={{tx}}", 0, null));
		assertFalse(fg.isBackground());
		try {
			fg.resolve(null, "alice", "active", null);
			fail("resolved without a reference block");
		} catch (ESRException expected) {
		}
		// Block number 42 is passed here too, yet the payload must leave bn out.
		ResolvedCallback fgCb = fg.resolve(null, "alice", "active", tapos).getCallback(List.of(sig), 42L, null);
		assertFalse(fgCb.isBackground());
		assertNull(fgCb.getPayloadJson().get("bn"));

		// Each malformed link must be refused with ESRException rather than decoding to a request.
		for (String bad : new String[]{"esr:AQID", "esr:gq-_", "esr:%%%"}) {
			try {
				SigningRequest.decode(bad);
				fail(bad);
			} catch (ESRException expected) {
			}
		}
	}

	@Test
	public void identityWithSessionAndSealedMessages() throws Exception {
		PrivateKey requestKey = PrivateKey.generate();
		JsonObject link = new JsonObject();
		link.addProperty("session_name", "shopsess");
		link.addProperty("request_key", requestKey.getPublicKey().toString());
		JsonArray req = new JsonArray();
		req.add("identity");
		req.add(new JsonObject());
		// Identity request with the background flag, no key and no signer; its info holds the
		// link_create record encoded with the built-in ABI.
		SigningRequest identity = SigningRequest.decode(EsrCallbacks.request(CHAIN, req, SigningRequest.FLAG_BACKGROUND, "http://localhost/cb",
				Map.of("link", Abi.builtin().encode("link_create", link)), null, null));
		assertTrue(identity.isIdentity());
		assertEquals(link, identity.getLinkCreate());
		// Unlike the transfer, an identity request resolves without a reference block, and its
		// transaction gets NULL_TIME as expiration and an identity action.
		ResolvedSigningRequest proof = identity.resolve(null, "alice", "active", null);
		JsonObject proofTrx = Abi.builtin().decode("transaction", proof.getSerializedTransaction()).getAsJsonObject();
		JsonObject action = proofTrx.getAsJsonArray("actions").get(0).getAsJsonObject();
		assertEquals("identity", action.get("name").getAsString());
		assertEquals(SigningRequest.NULL_TIME, proofTrx.get("expiration").getAsString());
		// The extra map passed to getCallback shows up in the payload, here as link_ch.
		ResolvedCallback cb = proof.getCallback(List.of(proof.sign(PrivateKey.generate())), null, Map.of("link_ch", "http://localhost/ch/1"));
		assertEquals("http://localhost/ch/1", cb.getPayloadJson().get("link_ch").getAsString());

		PrivateKey receive = PrivateKey.generate();
		byte[] message = "esr:payload".getBytes(StandardCharsets.UTF_8);
		// Sealed with the request key for the receiver's public key; the last argument, 7, is
		// passed as it stands.
		byte[] sealed = EsrCallbacks.seal(message, requestKey, receive.getPublicKey(), 7);
		// Unsealing with the receiver's private key must return the exact bytes; any other key
		// must throw ESRException.
		assertArrayEquals(message, SealedMessage.unseal(sealed, receive));
		try {
			SealedMessage.unseal(sealed, PrivateKey.generate());
			fail("opened with the wrong key");
		} catch (ESRException expected) {
		}
	}
}
