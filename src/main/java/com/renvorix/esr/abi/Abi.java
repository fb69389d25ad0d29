/*
 * Turns an ABI's JSON into lookup maps of aliases, structs, variants and actions, then walks a
 * type name recursively to write JSON values into an AbiWriter or read them back from an
 * AbiReader. Each type string is first stripped of a trailing $, then resolved through aliases,
 * then checked for the ? and [] suffixes, then tried as a primitive, and only then looked up as a
 * variant or struct. Structs and variants this ABI lacks are handed to the fallback ABI, which for
 * fromJson ABIs is the lazily built builtin instance. The maps are filled only in the constructor;
 * the one shared mutable state is the static builtin cache.
 */
package com.renvorix.esr.abi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;

import org.bouncycastle.util.encoders.Hex;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An ABI (a contract's, as get_abi returns it, or the chain's own: {@link #builtin()}) and the binary
 * serializer it drives. JSON values are Gson trees; 64-bit integers stay exact (numbers in, Long or
 * BigInteger out; numeric strings are accepted too).
 */
public final class Abi {
	/**
	 * Output formats for decoded times, always UTC with no zone suffix; time_point_sec uses the
	 * seconds form, and time_point and block_timestamp_type use the millisecond form.
	 */
	private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
	private static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
	/**
	 * Millisecond offset that block_timestamp_type counts from in 500 ms slots: written as (ms -
	 * BLOCK_EPOCH_MS) / 500 and read back as BLOCK_EPOCH_MS + slots * 500.
	 */
	private static final long BLOCK_EPOCH_MS = 946684800000L;
	/**
	 * Built once by builtin() under the class lock, then used as the fallback of every ABI made by
	 * fromJson.
	 */
	private static Abi builtin;

	/**
	 * Alias name to target type, struct name to its base and fields, variant name to its ordered
	 * member types, and action name to its struct type.
	 */
	private final Map<String, String> aliases = new HashMap<>();
	private final Map<String, Struct> structs = new HashMap<>();
	private final Map<String, List<String>> variants = new HashMap<>();
	private final Map<String, String> actions = new HashMap<>();
	/**
	 * Where owner() looks for structs and variants this ABI lacks; it is null for the builtin ABI,
	 * so lookups stop there.
	 */
	private final Abi fallback;

	/**
	 * The base is the empty string when absent, as str() returns for a missing key; fields are
	 * {name, type} pairs in wire order.
	 */
	private static final class Struct {
		String base;
		final List<String[]> fields = new ArrayList<>();
	}

	private Abi(JsonObject abi, Abi fallback) {
		this.fallback = fallback;
		// Accepts either the get_abi response or its inner abi object; array() returns missing
		// sections as empty, so an empty object yields an ABI with no types.
		if (abi.has("abi") && abi.get("abi").isJsonObject()) {
			abi = abi.getAsJsonObject("abi");
		}
		for (JsonElement e : array(abi, "types")) {
			aliases.put(str(e, "new_type_name"), str(e, "type"));
		}
		for (JsonElement e : array(abi, "structs")) {
			Struct s = new Struct();
			s.base = str(e, "base");
			for (JsonElement f : array(e.getAsJsonObject(), "fields")) {
				s.fields.add(new String[]{str(f, "name"), str(f, "type")});
			}
			structs.put(str(e, "name"), s);
		}
		for (JsonElement e : array(abi, "variants")) {
			List<String> types = new ArrayList<>();
			for (JsonElement t : array(e.getAsJsonObject(), "types")) {
				types.add(t.getAsString());
			}
			variants.put(str(e, "name"), types);
		}
		for (JsonElement e : array(abi, "actions")) {
			actions.put(str(e, "name"), str(e, "type"));
		}
	}

	/** A contract ABI, as get_abi returns it (the response, or its "abi" member); the chain's own types stay in reach. */
	public static Abi fromJson(String abiJson) {
		return new Abi(JsonParser.parseString(abiJson).getAsJsonObject(), builtin());
	}

	/** The chain's own types: transaction, action, permission_level, signing_request and the session types. */
	public static synchronized Abi builtin() {
		if (builtin == null) {
			JsonObject abi = new JsonObject();
			JsonArray structs = new JsonArray();
			// Each entry is name:base:fields; an empty base means none, and field types keep their
			// ?, [] and $ suffixes.
			String[] defs = {
					"permission_level::actor:name,permission:name",
					"action::account:name,name:name,authorization:permission_level[],data:bytes",
					"extension::type:uint16,data:bytes",
					"transaction_header::expiration:time_point_sec,ref_block_num:uint16,ref_block_prefix:uint32,"
							+ "max_net_usage_words:varuint32,max_cpu_usage_ms:uint8,delay_sec:varuint32",
					"transaction:transaction_header:context_free_actions:action[],actions:action[],transaction_extensions:extension[]",
					"extended_asset::quantity:asset,contract:name",
					"identity::permission:permission_level?",
					"identity_v3::scope:name,permission:permission_level?",
					"info_pair::key:string,value:bytes",
					"signing_request::chain_id:variant_id,req:variant_req,flags:uint8,callback:string,info:info_pair[]",
					"signing_request_v3::chain_id:variant_id,req:variant_req_v3,flags:uint8,callback:string,info:info_pair[]",
					"request_signature::signer:name,signature:signature",
					"link_create::session_name:name,request_key:public_key,user_agent:string$",
					"link_info::expiration:time_point_sec",
					"sealed_message::from:public_key,nonce:uint64,ciphertext:bytes,checksum:uint32",
			};
			for (String def : defs) {
				// A limit of three parts keeps the colons inside the field list, e.g.
				// "identity::permission:permission_level?" gives name identity, base "" and the
				// fields "permission:permission_level?".
				String[] p = def.split(":", 3);
				JsonObject s = new JsonObject();
				s.addProperty("name", p[0]);
				s.addProperty("base", p[1]);
				JsonArray fields = new JsonArray();
				for (String f : p[2].split(",")) {
					JsonObject field = new JsonObject();
					field.addProperty("name", f.substring(0, f.indexOf(':')));
					field.addProperty("type", f.substring(f.indexOf(':') + 1));
					fields.add(field);
				}
				s.add("fields", fields);
				structs.add(s);
			}
			abi.add("structs", structs);
			JsonArray types = new JsonArray();
			for (String[] t : new String[][]{{"chain_alias", "uint8"}, {"chain_id", "checksum256"}}) {
				JsonObject alias = new JsonObject();
				alias.addProperty("new_type_name", t[0]);
				alias.addProperty("type", t[1]);
				types.add(alias);
			}
			abi.add("types", types);
			JsonArray variants = new JsonArray();
			// Each entry is name:members, and a member's position is the index written on the
			// wire, e.g. action[] is index 1 of variant_req.
			for (String def : new String[]{"variant_id:chain_alias,chain_id", "variant_req:action,action[],transaction,identity",
					"variant_req_v3:action,action[],transaction,identity_v3"}) {
				JsonObject v = new JsonObject();
				v.addProperty("name", def.substring(0, def.indexOf(':')));
				JsonArray list = new JsonArray();
				for (String t : def.substring(def.indexOf(':') + 1).split(",")) {
					list.add(t);
				}
				v.add("types", list);
				variants.add(v);
			}
			abi.add("variants", variants);
			// Passing no fallback means builtin types can only refer to each other and to
			// primitives.
			builtin = new Abi(abi, null);
		}
		return builtin;
	}

	/** The struct type of an action, or null when the ABI has no such action. */
	public String actionType(String actionName) {
		return actions.get(actionName);
	}

	public byte[] encode(String type, JsonElement value) {
		AbiWriter w = new AbiWriter();
		write(type, value, w);
		return w.toByteArray();
	}

	/**
	 * Reads one value from the start of data; any bytes left after it are not checked.
	 */
	public JsonElement decode(String type, byte[] data) {
		return read(type, new AbiReader(data));
	}

	/**
	 * Both action helpers throw IllegalArgumentException for an unknown action, whereas actionType
	 * returns null.
	 */
	public byte[] encodeAction(String actionName, JsonElement args) {
		return encode(requireAction(actionName), args);
	}

	public JsonElement decodeAction(String actionName, byte[] data) {
		return decode(requireAction(actionName), data);
	}

	private String requireAction(String actionName) {
		String type = actions.get(actionName);
		if (type == null) {
			throw new IllegalArgumentException("no action " + actionName + " in the ABI");
		}
		return type;
	}

	private String resolve(String type) {
		// Follows alias chains for at most 32 hops, so a cycle ends instead of looping; e.g. in
		// the builtin ABI chain_id becomes checksum256 in one hop.
		for (int i = 0; i < 32 && aliases.containsKey(type); i++) {
			type = aliases.get(type);
		}
		return type;
	}

	/** The ABI that defines a struct/variant, this or the chain's own. */
	private Abi owner(String type) {
		// Local definitions win over the fallback's, so a contract struct with a builtin name
		// shadows it; aliases are not consulted here.
		if (structs.containsKey(type) || variants.containsKey(type)) {
			return this;
		}
		return fallback != null && (fallback.structs.containsKey(type) || fallback.variants.containsKey(type)) ? fallback : null;
	}

	public void write(String type, JsonElement v, AbiWriter w) {
		// The $ marker is removed before aliases are resolved, so an alias may itself name an
		// optional or array type ahead of the suffix checks below.
		if (type.endsWith("$")) {
			type = type.substring(0, type.length() - 1);
		}
		type = resolve(type);
		if (type.endsWith("?")) {
			// Writes a one-byte flag: 1 followed by the value, or a lone 0 for a missing or
			// JSON-null value.
			boolean present = v != null && !v.isJsonNull();
			w.u8(present ? 1 : 0);
			if (present) {
				write(type.substring(0, type.length() - 1), v, w);
			}
			return;
		}
		// An array is a varuint32 element count followed by each element; a null or non-array
		// value throws here, outside the wrapping below.
		if (type.endsWith("[]")) {
			JsonArray arr = v.getAsJsonArray();
			w.varuint32(arr.size());
			for (JsonElement e : arr) {
				write(type.substring(0, type.length() - 2), e, w);
			}
			return;
		}
		// Primitives are tried before structs, so a struct cannot redefine a primitive name; any
		// runtime failure while converting (bad cast, parse error, range) is rethrown as
		// IllegalArgumentException naming the type and value.
		try {
			if (writePrimitive(type, v, w)) {
				return;
			}
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("invalid " + type + ": " + v, e);
		}
		Abi owner = owner(type);
		if (owner == null) {
			throw new IllegalArgumentException("unknown type " + type);
		}
		// The whole type goes to the defining ABI, so its fields resolve against that ABI's own
		// maps.
		if (owner != this) {
			owner.write(type, v, w);
			return;
		}
		List<String> variant = variants.get(type);
		if (variant != null) {
			// A variant value is a JSON pair [member type name, value], and the name must match
			// the member as listed; e.g. ["chain_id", hex] in variant_id writes index 1, then the
			// checksum.
			JsonArray pair = v.getAsJsonArray();
			int index = variant.indexOf(pair.get(0).getAsString());
			if (index < 0) {
				throw new IllegalArgumentException(pair.get(0) + " is not in variant " + type);
			}
			w.varuint32(index);
			write(variant.get(index), pair.get(1), w);
			return;
		}
		Struct s = structs.get(type);
		// The base's fields are written first, taken from the same JSON object as this struct's
		// own fields.
		if (s.base != null && !s.base.isEmpty()) {
			write(s.base, v, w);
		}
		JsonObject obj = v.getAsJsonObject();
		for (String[] f : s.fields) {
			// A missing binary-extension ($) field ends the struct, so it and every later field
			// are left out.
			if (f[1].endsWith("$") && !obj.has(f[0])) {
				break;
			}
			// An optional field may be absent; obj.get then returns null, which the ? branch
			// writes as a 0 flag.
			if (!obj.has(f[0]) && !f[1].endsWith("?")) {
				throw new IllegalArgumentException("missing " + type + "." + f[0]);
			}
			write(f[1], obj.get(f[0]), w);
		}
	}

	public JsonElement read(String type, AbiReader r) {
		if (type.endsWith("$")) {
			type = type.substring(0, type.length() - 1);
		}
		type = resolve(type);
		if (type.endsWith("?")) {
			// Flag 0 yields JSON null; any other flag value reads the inner type.
			return r.u8() == 0 ? JsonNull.INSTANCE : read(type.substring(0, type.length() - 1), r);
		}
		if (type.endsWith("[]")) {
			// Elements are read one after another, and the count is never compared with the bytes
			// that remain.
			long n = r.varuint32();
			JsonArray arr = new JsonArray();
			for (long i = 0; i < n; i++) {
				arr.add(read(type.substring(0, type.length() - 2), r));
			}
			return arr;
		}
		// A null result means the type is not a primitive, so it is looked up as a variant or
		// struct next.
		JsonElement p = readPrimitive(type, r);
		if (p != null) {
			return p;
		}
		Abi owner = owner(type);
		if (owner == null) {
			throw new IllegalArgumentException("unknown type " + type);
		}
		if (owner != this) {
			return owner.read(type, r);
		}
		List<String> variant = variants.get(type);
		if (variant != null) {
			long index = r.varuint32();
			// Produces the same [member name, value] pair that write accepts.
			if (index >= variant.size()) {
				throw new IllegalArgumentException("variant index " + index + " out of range for " + type);
			}
			JsonArray pair = new JsonArray();
			pair.add(variant.get((int) index));
			pair.add(read(variant.get((int) index), r));
			return pair;
		}
		JsonObject obj = new JsonObject();
		readFields(type, obj, r);
		return obj;
	}

	private void readFields(String type, JsonObject obj, AbiReader r) {
		Struct s = structs.get(type);
		if (s.base != null && !s.base.isEmpty()) {
			// The base is resolved and looked up afresh because it may be an alias or live in the
			// fallback; its owner adds the base fields to the same flat object first.
			String base = resolve(s.base);
			Abi owner = owner(base);
			if (owner == null) {
				throw new IllegalArgumentException("unknown type " + base);
			}
			owner.readFields(base, obj, r);
		}
		for (String[] f : s.fields) {
			// A $ field is read only while bytes remain; at the end of the data it and all later
			// fields are left out of the object.
			if (f[1].endsWith("$") && !r.hasMore()) {
				break;
			}
			obj.add(f[0], read(f[1], r));
		}
	}

	/**
	 * Order carries meaning: index / 2 picks the width 1, 2, 4, 8 or 16 bytes, and an even index
	 * means signed.
	 */
	private static final String[] INTS = {"int8", "uint8", "int16", "uint16", "int32", "uint32", "int64", "uint64", "int128", "uint128"};

	private boolean writePrimitive(String type, JsonElement v, AbiWriter w) {
		int intIndex = Arrays.asList(INTS).indexOf(type);
		if (intIndex >= 0) {
			// E.g. int16 is index 2, so bits = 16 and the range is [-32768, 32768) with max
			// exclusive; uint8 is index 1, with range [0, 256).
			int bits = 8 << (intIndex / 2);
			BigInteger n = integer(v);
			BigInteger min = intIndex % 2 == 0 ? BigInteger.ONE.shiftLeft(bits - 1).negate() : BigInteger.ZERO;
			BigInteger max = intIndex % 2 == 0 ? BigInteger.ONE.shiftLeft(bits - 1) : BigInteger.ONE.shiftLeft(bits);
			if (n.compareTo(min) < 0 || n.compareTo(max) >= 0) {
				throw new IllegalArgumentException("out of range");
			}
			// fixed() emits bits/8 bytes in two's complement, so negative signed values get their
			// wire pattern.
			w.fixed(n, bits / 8);
			return true;
		}
		switch (type) {
			case "bool":
				w.u8(v.getAsBoolean() ? 1 : 0);
				return true;
			case "varuint32":
				w.varuint32(integer(v).longValueExact());
				return true;
			case "varint32": {
				int n = integer(v).intValueExact();
				// Zigzag keeps small magnitudes short: 0→0, -1→1, 1→2, -2→3; the mask keeps the
				// 32-bit result non-negative as a long.
				w.varuint32(((n << 1) ^ (n >> 31)) & 0xffffffffL);
				return true;
			}
			case "float32":
				w.u32(Float.floatToIntBits(v.getAsFloat()) & 0xffffffffL);
				return true;
			case "float64":
				w.u64(Double.doubleToLongBits(v.getAsDouble()));
				return true;
			case "name":
				w.u64(Name.encode(v.getAsString()));
				return true;
			case "string":
				w.string(v.getAsString());
				return true;
			case "bytes":
				w.bytes(Hex.decode(v.getAsString()));
				return true;
			case "checksum160":
			case "checksum256":
			case "checksum512": {
				byte[] b = Hex.decode(v.getAsString());
				// The width comes from the type name, e.g. checksum256 must decode to 32 bytes;
				// the bytes are written with no length prefix.
				if (b.length != checksumSize(type)) {
					throw new IllegalArgumentException("wrong size");
				}
				w.raw(b);
				return true;
			}
			case "public_key":
				// A type byte 0 precedes the key or signature bytes; readPrimitive then expects 33
				// key bytes or 65 signature bytes.
				w.u8(0).raw(PublicKey.fromString(v.getAsString()).getBytes());
				return true;
			case "signature":
				w.u8(0).raw(Signature.fromString(v.getAsString()).getBytes());
				return true;
			case "time_point_sec":
				// parseTime gives milliseconds, so time_point_sec stores whole seconds (ms / 1000)
				// and time_point stores microseconds (ms * 1000).
				w.u32(parseTime(v.getAsString()) / 1000);
				return true;
			case "time_point":
				w.u64(parseTime(v.getAsString()) * 1000);
				return true;
			case "block_timestamp_type":
				// Counts half-second slots after BLOCK_EPOCH_MS; a time between 500 ms boundaries
				// is truncated by the division.
				w.u32((parseTime(v.getAsString()) - BLOCK_EPOCH_MS) / 500);
				return true;
			case "symbol":
				writeSymbol(v.getAsString(), w);
				return true;
			case "symbol_code":
				// The code's bytes are zero-padded or cut to exactly 8.
				w.raw(Arrays.copyOf(v.getAsString().getBytes(), 8));
				return true;
			case "asset": {
				// Asset text is "amount CODE", and the number of decimal places becomes the
				// precision. E.g. "1.5000 ABC" writes unscaled 15000 as u64, then symbol "4,ABC".
				// A negative scale is clamped to 0.
				String[] parts = v.getAsString().trim().split(" ");
				BigDecimal amount = new BigDecimal(parts[0]);
				w.u64(amount.unscaledValue().longValueExact());
				writeSymbol(Math.max(amount.scale(), 0) + "," + parts[1], w);
				return true;
			}
			default:
				return false;
		}
	}

	private JsonElement readPrimitive(String type, AbiReader r) {
		int intIndex = Arrays.asList(INTS).indexOf(type);
		if (intIndex >= 0) {
			// The width is 1 << (index / 2) bytes, matching writePrimitive's bits / 8.
			BigInteger n = r.fixed(1 << (intIndex / 2), intIndex % 2 == 0);
			// Values that fit in 63 bits come back as Long; those needing 64 or more, such as
			// uint64 above Long.MAX_VALUE, come back as BigInteger.
			return new JsonPrimitive(n.bitLength() < 64 ? (Number) n.longValue() : n);
		}
		switch (type) {
			case "bool":
				return new JsonPrimitive(r.u8() != 0);
			case "varuint32":
				return new JsonPrimitive(r.varuint32());
			case "varint32": {
				long n = r.varuint32();
				// Undoes the zigzag: 3 → (3 >>> 1) ^ -1 = -2.
				return new JsonPrimitive((n >>> 1) ^ -(n & 1));
			}
			case "float32":
				return new JsonPrimitive(Float.intBitsToFloat((int) r.u32()));
			case "float64":
				return new JsonPrimitive(Double.longBitsToDouble(r.u64()));
			case "name":
				return new JsonPrimitive(Name.decode(r.u64()));
			case "string":
				return new JsonPrimitive(r.string());
			case "bytes":
				return new JsonPrimitive(Hex.toHexString(r.bytes()));
			case "checksum160":
			case "checksum256":
			case "checksum512":
				return new JsonPrimitive(Hex.toHexString(r.raw(checksumSize(type))));
			case "public_key":
				keyType(r);
				return new JsonPrimitive(PublicKey.fromBytes(r.raw(33)).toString());
			case "signature":
				keyType(r);
				return new JsonPrimitive(Signature.fromBytes(r.raw(65)).toString());
			case "time_point_sec":
				return new JsonPrimitive(SECONDS.format(LocalDateTime.ofEpochSecond(r.u32(), 0, ZoneOffset.UTC)));
			case "time_point":
				// Stored microseconds are floored to milliseconds, so sub-millisecond digits are
				// dropped.
				return new JsonPrimitive(MILLIS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(Math.floorDiv(r.u64(), 1000)), ZoneOffset.UTC)));
			case "block_timestamp_type":
				return new JsonPrimitive(MILLIS.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(BLOCK_EPOCH_MS + r.u32() * 500), ZoneOffset.UTC)));
			case "symbol":
				return new JsonPrimitive(readSymbol(r));
			case "symbol_code":
				// Strips the zero padding.
				return new JsonPrimitive(new String(r.raw(8)).replace("\0", ""));
			case "asset": {
				long amount = r.u64();
				String[] sym = readSymbol(r).split(",");
				// The stored integer is the unscaled amount and the precision is its scale: 15000
				// with precision 4 gives "1.5000".
				return new JsonPrimitive(BigDecimal.valueOf(amount, Integer.parseInt(sym[0])).toPlainString() + " " + sym[1]);
			}
			default:
				return null;
		}
	}

	private static void keyType(AbiReader r) {
		if (r.u8() != 0) {
			throw new IllegalArgumentException("only K1 keys and signatures are supported");
		}
	}

	private static int checksumSize(String type) {
		// The digits after "checksum" are the bit width: 160 → 20 bytes, 256 → 32, 512 → 64.
		return Integer.parseInt(type.substring(8)) / 8;
	}

	private static void writeSymbol(String symbol, AbiWriter w) {
		String[] p = symbol.split(",");
		String code = p[1].trim();
		// The code must be 1 to 7 uppercase letters, which fit the seven bytes after the precision
		// byte.
		if (code.isEmpty() || code.length() > 7 || !code.matches("[A-Z]+")) {
			throw new IllegalArgumentException("invalid symbol code " + code);
		}
		w.u8(Integer.parseInt(p[0].trim())).raw(Arrays.copyOf(code.getBytes(), 7));
	}

	private static String readSymbol(AbiReader r) {
		int precision = r.u8();
		// Returns "precision,CODE" without padding, the form writeSymbol takes.
		return precision + "," + new String(r.raw(7)).replace("\0", "");
	}

	private static BigInteger integer(JsonElement v) {
		// Going through BigDecimal accepts JSON numbers and numeric strings, including "1e3" or
		// "2.0"; a non-zero fraction throws.
		return new BigDecimal(v.getAsString().trim()).toBigIntegerExact();
	}

	/** Milliseconds since 1970 of a UTC "yyyy-MM-ddTHH:mm:ss[.fff][Z]". */
	private static long parseTime(String text) {
		// The Z is optional and removed; the rest is parsed as a local date-time read as UTC, so
		// text with another offset fails to parse.
		String t = text.endsWith("Z") ? text.substring(0, text.length() - 1) : text;
		return LocalDateTime.parse(t).toInstant(ZoneOffset.UTC).toEpochMilli();
	}

	private static JsonArray array(JsonObject o, String key) {
		JsonElement e = o.get(key);
		// A missing or non-array member counts as empty.
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}

	private static String str(JsonElement o, String key) {
		JsonElement e = o.getAsJsonObject().get(key);
		// Missing or JSON-null members become "", which callers treat as absent, such as a struct
		// with no base.
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}
}
