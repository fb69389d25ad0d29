/*
 * Checks the esr codec: key text formats and their round trips, deterministic canonical signing
 * with public-key recovery, and ECDH shared secrets. It also covers 64-bit account name encoding
 * and ABI serialization of an action and of a whole transaction. Each parser must raise
 * IllegalArgumentException on malformed input.
 */
package com.renvorix.esr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.abi.Name;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PrivateKey;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** Keys, signatures, names and the ABI serializer. */
public class CodecTest {
	// The development key pair printed in the chain's public getting-started docs.
	private static final String WIF = "5KQwrPbwdL6PhXujxW37FSSQZ1JiwsST4cqQzDeyXtP79zkvFD3";
	/**
	 * The same public key in the legacy text format; parsing it must give the key derived from
	 * WIF.
	 */
	private static final String EOS_PUB = "EOS6MRyAjQq8ud7hVNYcfnVPJqcVpscN5So8BhtHuGYqET5GDW5CV";

	@Test
	public void keyFormatsSigningAndRecovery() {
		PrivateKey key = PrivateKey.fromString(WIF);
		PublicKey pub = key.getPublicKey();
		assertEquals(pub, PublicKey.fromString(pub.toString()));
		assertEquals(pub, PublicKey.fromString(EOS_PUB));
		// toString produces the K1-prefixed forms, and both they and the legacy forms parse back
		// to equal keys.
		assertEquals(pub, PrivateKey.fromString(key.toString()).getPublicKey());
		assertTrue(key.toString().startsWith("PVT_K1_") && pub.toString().startsWith("PUB_K1_"));

		byte[] digest = Hash.sha256("hello".getBytes());
		Signature sig = key.sign(digest);
		assertEquals(sig.toString(), key.sign(digest).toString()); // RFC 6979: deterministic
		// Recovery from a signature and its digest returns the signer's public key; a different
		// digest recovers some other key.
		assertEquals(pub, Signature.fromString(sig.toString()).recover(digest));
		assertNotEquals(pub, sig.recover(Hash.sha256("other".getBytes())));
		byte[] raw = sig.getBytes();
		// Byte 0 is the recovery header, and bytes 1 and 33 begin r and s; both must have their
		// top bit clear.
		assertTrue((raw[1] & 0x80) == 0 && (raw[33] & 0x80) == 0); // canonical
		for (int i = 0; i < 20; i++) { // canonical retries still recover
			byte[] d = Hash.sha256(new byte[]{(byte) i});
			assertEquals(pub, key.sign(d).recover(d));
		}
		try {
			// Changing the last character breaks the checksum, so fromString must throw.
			PublicKey.fromString(EOS_PUB.substring(0, EOS_PUB.length() - 1) + "D");
			fail("bad checksum accepted");
		} catch (IllegalArgumentException expected) {
		}
		PrivateKey other = PrivateKey.generate();
		// ECDH is symmetric: each private key combined with the other side's public key yields the
		// same secret.
		assertTrue(Hex.toHexString(key.sharedSecret(other.getPublicKey())).equals(Hex.toHexString(other.sharedSecret(pub))));
	}

	@Test
	public void names() {
		// Names pack up to 13 characters from '.', '1'–'5' and 'a'–'z' into 64 bits.
		// "............1" sets only the lowest bits, giving 1, and 0 decodes to an empty name
		// because trailing dots are dropped.
		assertEquals("eosio.token", Name.decode(Name.encode("eosio.token")));
		assertEquals(0x5530ea033482a600L, Name.encode("eosio.token"));
		assertEquals(1L, Name.encode("............1"));
		assertEquals("", Name.decode(0));
		// Rejected inputs: an upper-case letter, sixteen characters, and the digit 6, which is
		// outside the alphabet.
		for (String bad : new String[]{"Upper", "toolongname.abcd", "a6"}) {
			try {
				Name.encode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void transactionAndActionRoundTrip() {
		Abi token = Abi.fromJson("{\"account_name\":\"eosio.token\",\"abi\":{\"version\":\"eosio::abi/1.1\",\"types\":[{\"new_type_name\":\"account_name\",\"type\":\"name\"}],"
				+ "\"structs\":[{\"name\":\"transfer\",\"base\":\"\",\"fields\":[{\"name\":\"from\",\"type\":\"account_name\"},{\"name\":\"to\",\"type\":\"name\"},"
				+ "{\"name\":\"quantity\",\"type\":\"asset\"},{\"name\":\"memo\",\"type\":\"string\"}]}],\"actions\":[{\"name\":\"transfer\",\"type\":\"transfer\"}]}}");
		JsonElement args = JsonParser.parseString("{\"from\":\"alice\",\"to\":\"bob\",\"quantity\":\"-1.2500 XPR\",\"memo\":\"hi\"}");
		byte[] data = token.encodeAction("transfer", args);
		// from and to are 8-byte names, the asset is an 8-byte amount plus an 8-byte symbol, and
		// "hi" is a one-byte length plus two bytes, for 35 in all. The account_name alias resolves
		// to name, and a negative quantity still round-trips.
		assertEquals(8 + 8 + 16 + 3, data.length);
		assertEquals(args, token.decodeAction("transfer", data));

		JsonElement trx = JsonParser.parseString("{\"expiration\":\"2026-12-16T03:00:00\",\"ref_block_num\":65535,\"ref_block_prefix\":4294967295,"
				+ "\"max_net_usage_words\":300,\"max_cpu_usage_ms\":0,\"delay_sec\":0,\"context_free_actions\":[],"
				+ "\"actions\":[{\"account\":\"eosio.token\",\"name\":\"transfer\",\"authorization\":[{\"actor\":\"alice\",\"permission\":\"active\"}],"
				+ "\"data\":\"" + Hex.toHexString(data) + "\"}],\"transaction_extensions\":[]}");
		// builtin() knows the transaction type; ref_block_num and ref_block_prefix hold the
		// largest uint16 and uint32 values, so the round trip covers both unsigned limits.
		Abi chain = Abi.builtin();
		byte[] packed = chain.encode("transaction", trx);
		assertEquals(trx, chain.decode("transaction", packed));
		assertEquals("ffff", Hex.toHexString(packed, 4, 2)); // uint16 little-endian after the uint32 expiration
		// exact 64-bit values
		assertEquals("18446744073709551615", chain.decode("uint64", chain.encode("uint64", JsonParser.parseString("18446744073709551615"))).getAsString());
		// 256 is one past the uint8 range and must be refused rather than wrap to 0.
		try {
			chain.encode("uint8", JsonParser.parseString("256"));
			fail("out of range accepted");
		} catch (IllegalArgumentException expected) {
		}
	}
}
