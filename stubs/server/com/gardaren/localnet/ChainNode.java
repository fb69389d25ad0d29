/*
 * Stand-in for the chain node's HTTP API (nodeos v1 chain API: /v1/chain/get_info, get_block,
 * get_account, get_table_rows, get_currency_balance, get_currency_stats, get_abi, abi_json_to_bin,
 * abi_bin_to_json, get_required_keys, push_transaction, send_transaction), answered from the local
 * chain (Chain), with nodeos's error documents; and the token icons the token registry names.
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvorix.esr.abi.Name;
import com.renvorix.esr.crypto.Base58;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PublicKey;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class ChainNode {
	static final String ICON_PATH = "/icons/";

	private final Chain chain = Chain.get();

	static void register(LocalNet net) {
		ChainNode node = new ChainNode();
		net.route("*", "/v1/chain/", node::handle);
		net.route("GET", ICON_PATH, ChainNode::icon);
	}

	private LocalNet.Response handle(LocalNet.Request request) {
		String call = request.path.substring("/v1/chain/".length());
		JsonObject body;
		try {
			JsonElement json = request.json();
			body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
		} catch (RuntimeException e) {
			return error(400, new ChainException(3200006, "invalid_http_request", "invalid http request",
					"Unable to parse valid input from POST body"));
		}
		try {
			JsonElement result;
			switch (call) {
				case "get_info": result = info(); break;
				case "get_block": result = block(body); break;
				case "get_account": result = account(str(body, "account_name")); break;
				case "get_table_rows": result = tableRows(body); break;
				case "get_currency_balance": result = currencyBalance(body); break;
				case "get_currency_stats": result = currencyStats(body); break;
				case "get_abi": result = abi(str(body, "account_name")); break;
				case "abi_json_to_bin": result = jsonToBin(body); break;
				case "abi_bin_to_json": result = binToJson(body); break;
				case "get_required_keys": result = requiredKeys(body); break;
				case "push_transaction":
				case "send_transaction":
					result = chain.pushTransaction(body);
					break;
				default:
					return LocalNet.Response.json(404, notFound(request.path));
			}
			return LocalNet.Response.ok(result);
		} catch (ChainException e) {
			return error(500, e);
		} catch (RuntimeException e) {
			return error(500, new ChainException(0, "exception", "unspecified", String.valueOf(e.getMessage())));
		}
	}

	private static LocalNet.Response error(int status, ChainException e) {
		JsonObject body = e.toJson();
		body.addProperty("code", status);
		return LocalNet.Response.json(status, body);
	}

	private static JsonObject notFound(String path) {
		JsonObject body = new ChainException(0, "exception", "unspecified", "Unknown Endpoint " + path).toJson();
		body.addProperty("code", 404);
		body.addProperty("message", "Not Found");
		return body;
	}

	private static String str(JsonObject body, String field) {
		JsonElement e = body.get(field);
		if (e == null || e.isJsonNull()) {
			throw new ChainException(3200006, "invalid_http_request", "invalid http request", "missing field " + field);
		}
		return e.getAsString();
	}

	private static String optStr(JsonObject body, String field) {
		JsonElement e = body.get(field);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private JsonObject info() {
		long head = chain.headBlockNum();
		long lib = chain.lastIrreversibleBlockNum();
		JsonObject info = new JsonObject();
		// The server version, the block limits and the producer are fixed values, whereas nodeos
		// reports those of the running node and its current limits.
		info.addProperty("server_version", "0a0a0a0a");
		info.addProperty("chain_id", chain.chainId());
		info.addProperty("head_block_num", head);
		info.addProperty("last_irreversible_block_num", lib);
		info.addProperty("last_irreversible_block_id", Chain.hex(chain.blockId(lib)));
		info.addProperty("head_block_id", Chain.hex(chain.blockId(head)));
		info.addProperty("head_block_time", chain.blockTime(head));
		info.addProperty("head_block_producer", "eosio");
		info.addProperty("virtual_block_cpu_limit", 200000000);
		info.addProperty("virtual_block_net_limit", 1048576000);
		info.addProperty("block_cpu_limit", 200000);
		info.addProperty("block_net_limit", 1048576);
		info.addProperty("server_version_string", "v-localnet");
		info.addProperty("fork_db_head_block_num", head);
		info.addProperty("fork_db_head_block_id", Chain.hex(chain.blockId(head)));
		info.addProperty("last_irreversible_block_time", chain.blockTime(lib));
		return info;
	}

	private JsonObject block(JsonObject body) {
		String ref = str(body, "block_num_or_id");
		long num;
		try {
			num = ref.length() == 64 ? Long.parseLong(ref.substring(0, 8), 16) : Long.parseLong(ref);
		} catch (NumberFormatException e) {
			num = -1;
		}
		if (num < 1 || num > chain.headBlockNum() || (ref.length() == 64 && !ref.equals(Chain.hex(chain.blockId(num))))) {
			throw new ChainException(3100002, "unknown_block_exception", "Unknown block", "Could not find block: " + ref);
		}
		JsonArray transactions = new JsonArray();
		for (String id : chain.blockTransactions(num)) {
			// Each receipt carries fixed usage figures and only the transaction id as trx, while
			// nodeos gives the measured cpu_usage_us and net_usage_words and, for an input
			// transaction, an object with its signatures and packed data.
			JsonObject t = new JsonObject();
			t.addProperty("status", "executed");
			t.addProperty("cpu_usage_us", 100);
			t.addProperty("net_usage_words", 16);
			t.addProperty("trx", id);
			transactions.add(t);
		}
		JsonObject block = new JsonObject();
		block.addProperty("timestamp", chain.blockTime(num));
		block.addProperty("producer", "eosio");
		block.addProperty("confirmed", 0);
		block.addProperty("previous", num > 1 ? Chain.hex(chain.blockId(num - 1)) : Chain.hex(new byte[32]));
		// Both Merkle roots are all zeros and no producer_signature is returned, unlike a nodeos
		// block.
		block.addProperty("transaction_mroot", Chain.hex(new byte[32]));
		block.addProperty("action_mroot", Chain.hex(new byte[32]));
		block.addProperty("schedule_version", 0);
		block.add("new_producers", null);
		block.add("transactions", transactions);
		block.add("block_extensions", new JsonArray());
		block.addProperty("id", Chain.hex(chain.blockId(num)));
		block.addProperty("block_num", num);
		block.addProperty("ref_block_prefix", chain.refBlockPrefix(num));
		return block;
	}

	private JsonObject account(String name) {
		synchronized (chain) {
			Chain.AccountState a = chain.account(name);
			if (a == null) {
				throw ChainException.unknownKey(name);
			}
			long head = chain.headBlockNum();
			JsonObject account = new JsonObject();
			account.addProperty("account_name", name);
			account.addProperty("head_block_num", head);
			account.addProperty("head_block_time", chain.blockTime(head));
			account.addProperty("privileged", name.equals("eosio"));
			// The account's creation time stands in for the time of its last setcode, which nodeos
			// reports instead.
			account.addProperty("last_code_update", a.contract == null ? "1970-01-01T00:00:00.000" : a.created);
			account.addProperty("created", a.created);
			JsonObject xpr = chain.row("eosio.token", name, "accounts", ChainContracts.Asset.symbolCodeRaw("XPR"));
			if (xpr != null) {
				account.addProperty("core_liquid_balance", xpr.get("balance").getAsString());
			}
			// RAM quota and usage, stake weights and the CPU and NET limits are fixed numbers
			// here, not the account's own resources as nodeos reports them; each permission is
			// shown as one key of weight 1 under threshold 1, with no account or wait entries.
			account.addProperty("ram_quota", 13000);
			account.addProperty("net_weight", 0);
			account.addProperty("cpu_weight", 0);
			account.add("net_limit", limit());
			account.add("cpu_limit", limit());
			account.addProperty("ram_usage", 3000);
			JsonArray permissions = new JsonArray();
			for (Chain.Permission p : a.permissions.values()) {
				JsonObject key = new JsonObject();
				key.addProperty("key", legacy(p.key));
				key.addProperty("weight", 1);
				JsonArray keys = new JsonArray();
				keys.add(key);
				JsonObject auth = new JsonObject();
				auth.addProperty("threshold", 1);
				auth.add("keys", keys);
				auth.add("accounts", new JsonArray());
				auth.add("waits", new JsonArray());
				JsonObject permission = new JsonObject();
				permission.addProperty("perm_name", p.name);
				permission.addProperty("parent", p.parent);
				permission.add("required_auth", auth);
				permissions.add(permission);
			}
			account.add("permissions", permissions);
			JsonObject resources = new JsonObject();
			resources.addProperty("owner", name);
			resources.addProperty("net_weight", "0.0000 XPR");
			resources.addProperty("cpu_weight", "0.0000 XPR");
			resources.addProperty("ram_bytes", 13000);
			account.add("total_resources", resources);
			account.add("self_delegated_bandwidth", null);
			account.add("refund_request", null);
			JsonObject voter = chain.row("eosio", "eosio", "voters", Name.encode(name));
			account.add("voter_info", voter == null ? null : voter.deepCopy());
			account.add("rex_info", null);
			return account;
		}
	}

	/** A key in the legacy form a node prints: "EOS" and base58 of the key and its ripemd160 checksum. */
	private static String legacy(PublicKey key) {
		byte[] b = Arrays.copyOf(key.getBytes(), 37);
		System.arraycopy(Hash.ripemd160(key.getBytes()), 0, b, 33, 4);
		return "EOS" + Base58.encode(b);
	}

	private static JsonObject limit() {
		JsonObject limit = new JsonObject();
		limit.addProperty("used", 0);
		limit.addProperty("available", 1000000);
		limit.addProperty("max", 1000000);
		return limit;
	}

	private Chain.AccountState contract(String code) {
		Chain.AccountState a = chain.account(code);
		if (a == null) {
			throw ChainException.unknownKey(code);
		}
		if (a.abi == null) {
			throw new ChainException(3060002, "account_query_exception", "Account Query Exception",
					"No ABI found for " + code);
		}
		return a;
	}

	private JsonObject tableRows(JsonObject body) {
		String code = str(body, "code");
		String scope = str(body, "scope");
		String table = str(body, "table");
		String keyType = optStr(body, "key_type");
		String position = optStr(body, "index_position");
		boolean reverse = body.has("reverse") && !body.get("reverse").isJsonNull() && body.get("reverse").getAsBoolean();
		boolean showPayer = body.has("show_payer") && !body.get("show_payer").isJsonNull() && body.get("show_payer").getAsBoolean();
		long limit = body.has("limit") && !body.get("limit").isJsonNull() ? body.get("limit").getAsLong() : 10;
		synchronized (chain) {
			Chain.AccountState contract = contract(code);
			boolean known = false;
			for (JsonElement t : Chain.parse(contract.abiJson).getAsJsonArray("tables")) {
				known |= t.getAsJsonObject().get("name").getAsString().equals(table);
			}
			if (!known) {
				throw new ChainException(3060002, "contract_table_query_exception", "Contract Table Query Exception",
						"Table " + table + " is not specified in the ABI");
			}
			int index = indexNumber(position);
			String field = null;
			if (index > 1) {
				String[] fields = Chain.SECONDARY.get(code + "/" + table);
				if (fields == null || index - 2 >= fields.length) {
					throw new ChainException(3060002, "contract_table_query_exception", "Contract Table Query Exception",
							"Table " + table + " has no index at position " + position);
				}
				field = fields[index - 2];
			}
			List<long[]> keyed = new ArrayList<>(); // {index key, primary key}
			Map<Long, JsonObject> rows = chain.table(code, scope, table);
			for (Map.Entry<Long, JsonObject> e : rows.entrySet()) {
				long key = field == null ? e.getKey() : keyOf(e.getValue().get(field));
				keyed.add(new long[] {key, e.getKey()});
			}
			keyed.sort((x, y) -> x[0] != y[0] ? Long.compareUnsigned(x[0], y[0]) : Long.compareUnsigned(x[1], y[1]));
			String lower = optStr(body, "lower_bound");
			String upper = optStr(body, "upper_bound");
			List<long[]> selected = new ArrayList<>();
			// Only 64-bit keys are handled: each bound is read by its form (digits as a number, a
			// valid name as its uint64, uppercase letters as a symbol code) whatever key_type
			// says, while nodeos converts a secondary-index bound by key_type and also supports
			// i128, i256, float64, float128, sha256 and ripemd160 keys.
			for (long[] k : keyed) {
				if ((lower.isEmpty() || Long.compareUnsigned(k[0], bound(lower)) >= 0)
						&& (upper.isEmpty() || Long.compareUnsigned(k[0], bound(upper)) <= 0)) {
					selected.add(k);
				}
			}
			if (reverse) {
				java.util.Collections.reverse(selected);
			}
			JsonArray out = new JsonArray();
			for (int i = 0; i < selected.size() && i < limit; i++) {
				JsonObject row = rows.get(selected.get(i)[1]).deepCopy();
				if (showPayer) {
					JsonObject withPayer = new JsonObject();
					withPayer.add("data", row);
					// The payer is always the contract, while nodeos reports the account whose RAM
					// holds the row.
					withPayer.addProperty("payer", code);
					out.add(withPayer);
				} else {
					out.add(row);
				}
			}
			JsonObject result = new JsonObject();
			result.add("rows", out);
			boolean more = selected.size() > limit;
			result.addProperty("more", more);
			String next = "";
			if (more) {
				long key = selected.get((int) limit)[0];
				next = keyType.equals("name") ? Name.decode(key) : Long.toUnsignedString(key);
			}
			result.addProperty("next_key", next);
			return result;
		}
	}

	private static int indexNumber(String position) {
		String[] words = {"primary", "secondary", "tertiary", "fourth", "fifth", "sixth", "seventh", "eighth", "ninth", "tenth"};
		if (position.isEmpty()) {
			return 1;
		}
		for (int i = 0; i < words.length; i++) {
			if (words[i].equals(position)) {
				return i + 1;
			}
		}
		try {
			return Integer.parseInt(position);
		} catch (NumberFormatException e) {
			throw new ChainException(3060002, "contract_table_query_exception", "Contract Table Query Exception",
					"Invalid index position " + position);
		}
	}

	/** A row's index value: a name field as its uint64, a number as itself. */
	private static long keyOf(JsonElement value) {
		if (value == null || value.isJsonNull()) {
			return 0;
		}
		String s = value.getAsString();
		return s.matches("\\d+") ? Long.parseUnsignedLong(s) : Name.encode(s);
	}

	/** A bound as nodeos reads it: a number, a name or a symbol code. */
	private static long bound(String text) {
		if (text.matches("\\d+")) {
			return Long.parseUnsignedLong(text);
		}
		if (Chain.isName(text)) {
			return Name.encode(text);
		}
		if (text.matches("[A-Z]{1,7}")) {
			return ChainContracts.Asset.symbolCodeRaw(text);
		}
		throw new ChainException(3060002, "contract_table_query_exception", "Contract Table Query Exception",
				"Could not convert " + text + " to any of the following: uint64_t, valid name, or valid symbol");
	}

	private JsonArray currencyBalance(JsonObject body) {
		String code = str(body, "code");
		String owner = str(body, "account");
		String symbol = optStr(body, "symbol");
		JsonArray balances = new JsonArray();
		synchronized (chain) {
			contract(code);
			for (JsonObject row : chain.rows(code, owner, "accounts")) {
				String balance = row.get("balance").getAsString();
				if (symbol.isEmpty() || balance.endsWith(" " + symbol)) {
					balances.add(balance);
				}
			}
		}
		return balances;
	}

	private JsonObject currencyStats(JsonObject body) {
		String code = str(body, "code");
		String symbol = str(body, "symbol");
		synchronized (chain) {
			contract(code);
			JsonObject stat = chain.row(code, symbol, "stat", ChainContracts.Asset.symbolCodeRaw(symbol));
			if (stat == null) {
				throw ChainException.assertion("symbol " + symbol + " does not exist");
			}
			JsonObject result = new JsonObject();
			result.add(symbol, stat.deepCopy());
			return result;
		}
	}

	private JsonObject abi(String name) {
		Chain.AccountState a = chain.account(name);
		if (a == null) {
			throw ChainException.unknownKey(name);
		}
		JsonObject result = new JsonObject();
		result.addProperty("account_name", name);
		if (a.abiJson != null) {
			result.add("abi", Chain.parse(a.abiJson));
		}
		return result;
	}

	private JsonObject jsonToBin(JsonObject body) {
		Chain.AccountState contract = contract(str(body, "code"));
		JsonObject result = new JsonObject();
		try {
			result.addProperty("binargs", Chain.hex(contract.abi.encodeAction(str(body, "action"), body.get("args"))));
		} catch (ChainException e) {
			throw e;
		} catch (RuntimeException e) {
			throw new ChainException(3015014, "pack_exception", "Pack data exception", String.valueOf(e.getMessage()));
		}
		return result;
	}

	private JsonObject binToJson(JsonObject body) {
		Chain.AccountState contract = contract(str(body, "code"));
		JsonObject result = new JsonObject();
		try {
			result.add("args", contract.abi.decodeAction(str(body, "action"), Chain.unhex(str(body, "binargs"))));
		} catch (ChainException e) {
			throw e;
		} catch (RuntimeException e) {
			throw new ChainException(3015014, "pack_exception", "Pack data exception", String.valueOf(e.getMessage()));
		}
		return result;
	}

	/** The available keys that the transaction's declared authorizations need. */
	private JsonObject requiredKeys(JsonObject body) {
		JsonArray required = new JsonArray();
		JsonArray available = body.getAsJsonArray("available_keys");
		synchronized (chain) {
			for (JsonElement a : body.getAsJsonObject("transaction").getAsJsonArray("actions")) {
				for (JsonElement l : a.getAsJsonObject().getAsJsonArray("authorization")) {
					JsonObject level = l.getAsJsonObject();
					Chain.AccountState account = chain.account(level.get("actor").getAsString());
					Chain.Permission p = account == null ? null : account.permissions.get(level.get("permission").getAsString());
					JsonElement found = null;
					// Only the single key stored on the declared permission is matched, while
					// nodeos evaluates the permission's full authority with its weights, threshold
					// and account entries.
					for (JsonElement k : available == null ? new JsonArray() : available) {
						if (p != null && PublicKey.fromString(k.getAsString()).equals(p.key)) {
							found = k;
						}
					}
					if (found == null) {
						throw new ChainException(3090003, "unsatisfied_authorization",
								"Provided keys, permissions, and delays do not satisfy declared authorizations",
								"transaction declares authority '" + level + "', but does not have signatures for it.");
					}
					if (!required.contains(found)) {
						required.add(found);
					}
				}
			}
		}
		JsonObject result = new JsonObject();
		result.add("required_keys", required);
		return result;
	}

	/** A token's icon: a plain square in a colour of its own (GET /icons/SYMBOL.png). */
	private static LocalNet.Response icon(LocalNet.Request request) throws Exception {
		String symbol = request.path.substring(ICON_PATH.length()).replace(".png", "");
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Color color = Color.getHSBColor((symbol.hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f);
		for (int y = 0; y < 64; y++) {
			for (int x = 0; x < 64; x++) {
				image.setRGB(x, y, color.getRGB());
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return new LocalNet.Response(200, "image/png", png.toByteArray());
	}
}
