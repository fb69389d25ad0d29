/*
 * Stand-in for the chain itself (the state behind a nodeos node of the app's chain): accounts and
 * their keys, contract tables, blocks, signed transactions and the contracts the app uses, kept in
 * memory. ChainNode (the v1 chain API) and History (the history API) answer from it; the other
 * local services (SdkService, the backend stubs) use its Java API below.
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvorix.esr.abi.Abi;
import com.renvorix.esr.abi.Name;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.Inflater;

/**
 * The local chain. One per JVM: {@link #get()}. Every method is thread-safe.
 * <p>Java API for the other local services:
 * <ul>
 * <li>{@link #chainId()}: hex chain id (the signing digest starts with it).</li>
 * <li>{@link #createAccount(String, String, String)}, {@link #accountExists(String)},
 * {@link #accountsForKey(String)}: accounts with owner/active keys (PUB_K1_ or EOS form).
 * A new account gets an empty profile row (eosio.proton usersinfo).</li>
 * <li>{@link #putRow}, {@link #rows}, {@link #nextKey}: contract table rows as JSON, by
 * code/scope/table and primary key (uint64). Table layouts: the contracts' ABIs in ChainAbis;
 * proton.wrap addresses/wraps rows carry {@code index} as primary key.</li>
 * <li>{@link #issue}: mints a token to an account (as the token's issuer);
 * {@link #transfer}: a transfer authorised by the chain itself (a contract paying out).</li>
 * <li>{@link #pushTransaction(JsonObject)}: the /v1/chain/push_transaction request
 * ({signatures, compression, packed_trx, packed_context_free_data}); returns nodeos's result or
 * throws {@link ChainException} with nodeos's error. {@link #pushTransaction(JsonObject, JsonArray)}
 * and {@link #checkSignatures(JsonObject, JsonArray)} take a transaction as JSON (action data as
 * JSON objects or hex), as the app posts signed-only transactions to its backend.</li>
 * <li>{@link #profile(String)}, {@link #updateProfile(String, JsonObject)}: the account's
 * eosio.proton usersinfo row ({acc, name, avatar, verified, date, verifiedon, verifier, raccs,
 * aacts, ac, kyc}).</li>
 * <li>{@link #fillOrder(long, String)}: fills an open OTC order (proton.swaps orders1, placed by
 * makeorder1 with the maker's deposit): pays the quantity (≥ maker_out_min) from proton.swaps to
 * the maker, marks it "filled" and returns the payout's push result ({transaction_id, processed});
 * past its deadline the order becomes "expired", maker_in returns to the deposit, and it throws.</li>
 * </ul>
 * get_account answers keys in the legacy "EOS…" form, as nodeos does; compare keys through
 * com.renvorix.esr.crypto.PublicKey.
 */
public final class Chain {
	/**
	 * Blocks are never produced here: the head number is derived from the wall clock and genesis,
	 * so it keeps advancing while nothing is pushed.
	 */
	static final long BLOCK_MS = 500;
	static final int MAX_TRX_LIFETIME_SEC = 3600;
	static final DateTimeFormatter BLOCK_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
	static final DateTimeFormatter SEC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
	/** Tables the app queries through a secondary index: "code/table" → index 2, 3… fields (name keys). */
	static final Map<String, String[]> SECONDARY = Map.of(
			"proton.wrap/addresses", new String[] {"account"},
			"proton.wrap/wraps", new String[] {"proton_account"},
			"proton.swaps/orders1", new String[] {"maker"});

	private static Chain instance;

	private final byte[] chainId;
	private final long genesisMillis;
	private final Map<String, AccountState> accounts = new LinkedHashMap<>();
	private Map<String, TreeMap<Long, JsonObject>> tables = new HashMap<>();
	private final List<ActionRecord> history = new ArrayList<>();
	private final Set<String> transactionIds = new HashSet<>();
	private final Map<Long, List<String>> blockTransactions = new HashMap<>();
	private long globalSequence;
	private long systemTransactions;

	/**
	 * Each permission holds exactly one key, with none of the threshold, weights, account entries
	 * or waits that a nodeos permission authority has.
	 */
	static final class Permission {
		final String name;
		final String parent;
		final PublicKey key;

		Permission(String name, String parent, PublicKey key) {
			this.name = name;
			this.parent = parent;
			this.key = key;
		}
	}

	static final class AccountState {
		final String name;
		final String created;
		final Map<String, Permission> permissions = new LinkedHashMap<>();
		String contract; // "token", "swaps", "wrap", "system" or null
		String abiJson;
		Abi abi;

		AccountState(String name, String created) {
			this.name = name;
			this.created = created;
		}
	}

	/** One executed action as the history API reports it. */
	static final class ActionRecord {
		long globalSequence;
		long blockNum;
		String timestamp;
		String trxId;
		JsonObject act;
		List<String> notified;
		int ordinal;
		int creatorOrdinal;
	}

	/** The transaction being applied. */
	static final class Trx {
		final String id;
		final long blockNum;
		final String blockTime;
		final JsonArray traces = new JsonArray();
		int ordinal;

		Trx(String id, long blockNum, String blockTime) {
			this.id = id;
			this.blockNum = blockNum;
			this.blockTime = blockTime;
		}
	}

	private Chain() {
		chainId = Hash.sha256("gardaren localnet".getBytes(StandardCharsets.UTF_8));
		long now = System.currentTimeMillis();
		genesisMillis = now - now % BLOCK_MS - 3_600_000L;
	}

	public static synchronized Chain get() {
		if (instance == null) {
			instance = new Chain();
			ChainGenesis.seed(instance);
		}
		return instance;
	}

	public String chainId() {
		return hex(chainId);
	}

	// ---- blocks -------------------------------------------------------------------------------

	/** The head block: one block every half second since genesis. */
	synchronized long headBlockNum() {
		return (System.currentTimeMillis() - genesisMillis) / BLOCK_MS + 1;
	}

	synchronized long lastIrreversibleBlockNum() {
		// Irreversibility is a fixed lag of four blocks in this stub; on a nodeos network the gap
		// depends on the producers and their confirmations.
		return Math.max(1, headBlockNum() - 4);
	}

	long blockMillis(long num) {
		return genesisMillis + (num - 1) * BLOCK_MS;
	}

	String blockTime(long num) {
		return BLOCK_TIME.format(Instant.ofEpochMilli(blockMillis(num)));
	}

	byte[] blockId(long num) {
		// The id is sha256 of the chain id and the number, not of a block header as in nodeos.
		// Both put the big-endian block number in the first four bytes. Bytes 8 to 11, which give
		// ref_block_prefix, therefore follow from the number alone.
		byte[] id = Hash.sha256(chainId, new byte[] {(byte) (num >>> 24), (byte) (num >>> 16), (byte) (num >>> 8), (byte) num});
		id[0] = (byte) (num >>> 24);
		id[1] = (byte) (num >>> 16);
		id[2] = (byte) (num >>> 8);
		id[3] = (byte) num;
		return id;
	}

	long refBlockPrefix(long num) {
		byte[] id = blockId(num);
		return (id[8] & 0xFFL) | (id[9] & 0xFFL) << 8 | (id[10] & 0xFFL) << 16 | (id[11] & 0xFFL) << 24;
	}

	synchronized List<String> blockTransactions(long num) {
		return new ArrayList<>(blockTransactions.getOrDefault(num, List.of()));
	}

	// ---- accounts -----------------------------------------------------------------------------

	public synchronized void createAccount(String name, String ownerKey, String activeKey) {
		if (!isName(name)) {
			throw new ChainException(3010001, "name_type_exception", "Invalid name", "Invalid name: " + name);
		}
		if (accounts.containsKey(name)) {
			throw new ChainException(3050001, "account_name_exists_exception", "Account name already exists",
					"Cannot create account named " + name + ", as that name is already taken");
		}
		AccountState account = new AccountState(name, blockTime(headBlockNum()));
		try {
			account.permissions.put("owner", new Permission("owner", "", PublicKey.fromString(ownerKey)));
			account.permissions.put("active", new Permission("active", "owner", PublicKey.fromString(activeKey)));
		} catch (RuntimeException e) {
			throw new ChainException(3010009, "public_key_type_exception", "Invalid public key", String.valueOf(e.getMessage()));
		}
		accounts.put(name, account);
		JsonObject profile = new JsonObject();
		profile.addProperty("acc", name);
		profile.addProperty("name", "");
		profile.addProperty("avatar", "");
		profile.addProperty("verified", 0);
		profile.addProperty("date", blockMillis(headBlockNum()) / 1000);
		profile.addProperty("verifiedon", 0);
		profile.addProperty("verifier", "");
		profile.add("raccs", new JsonArray());
		profile.add("aacts", new JsonArray());
		profile.add("ac", new JsonArray());
		profile.add("kyc", new JsonArray());
		putRow("eosio.proton", "eosio.proton", "usersinfo", Name.encode(name), profile);
	}

	public synchronized boolean accountExists(String name) {
		return accounts.containsKey(name);
	}

	/** Names of the accounts with a permission holding the key (any text form). */
	public synchronized List<String> accountsForKey(String publicKey) {
		PublicKey key = PublicKey.fromString(publicKey);
		List<String> names = new ArrayList<>();
		for (AccountState a : accounts.values()) {
			for (Permission p : a.permissions.values()) {
				if (p.key.equals(key) && !names.contains(a.name)) {
					names.add(a.name);
				}
			}
		}
		return names;
	}

	synchronized AccountState account(String name) {
		return accounts.get(name);
	}

	/** Installs one of ChainAbis' contracts on an account (genesis). */
	synchronized void setContract(String name, String kind, String abiJson) {
		AccountState account = accounts.get(name);
		account.contract = kind;
		account.abiJson = abiJson;
		account.abi = Abi.fromJson(abiJson);
	}

	static boolean isName(String name) {
		return name != null && name.matches("[a-z1-5.]{1,12}") && !name.endsWith(".")
				&& Name.decode(Name.encode(name)).equals(name);
	}

	// ---- tables -------------------------------------------------------------------------------

	private static String tableKey(String code, String scope, String table) {
		return code + "/" + scope + "/" + table;
	}

	public synchronized void putRow(String code, String scope, String table, long primaryKey, JsonObject row) {
		tables.computeIfAbsent(tableKey(code, scope, table), k -> new TreeMap<>(Long::compareUnsigned))
				.put(primaryKey, row.deepCopy());
	}

	/** Copies of the rows in primary-key order (empty if none). */
	public synchronized List<JsonObject> rows(String code, String scope, String table) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject row : table(code, scope, table).values()) {
			rows.add(row.deepCopy());
		}
		return rows;
	}

	/** One more than the table's highest primary key (0 for an empty table). */
	public synchronized long nextKey(String code, String scope, String table) {
		TreeMap<Long, JsonObject> t = table(code, scope, table);
		return t.isEmpty() ? 0 : t.lastKey() + 1;
	}

	synchronized TreeMap<Long, JsonObject> table(String code, String scope, String table) {
		return tables.getOrDefault(tableKey(code, scope, table), new TreeMap<>(Long::compareUnsigned));
	}

	JsonObject row(String code, String scope, String table, long key) {
		return table(code, scope, table).get(key);
	}

	// ---- profiles -----------------------------------------------------------------------------

	public synchronized JsonObject profile(String account) {
		JsonObject row = row("eosio.proton", "eosio.proton", "usersinfo", Name.encode(account));
		return row == null ? null : row.deepCopy();
	}

	/** Sets the given fields of the account's usersinfo row. */
	public synchronized void updateProfile(String account, JsonObject changes) {
		JsonObject row = profile(account);
		if (row == null) {
			throw ChainException.unknownKey(account);
		}
		for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
			row.add(e.getKey(), e.getValue().deepCopy());
		}
		putRow("eosio.proton", "eosio.proton", "usersinfo", Name.encode(account), row);
	}

	// ---- history ------------------------------------------------------------------------------

	synchronized List<ActionRecord> history() {
		return new ArrayList<>(history);
	}

	// ---- actions the chain itself authorises ----------------------------------------------------

	public JsonObject issue(String contract, String to, String quantity, String memo) {
		ChainContracts.Asset asset = ChainContracts.Asset.parse(quantity);
		JsonObject stat = rowOrNull(contract, asset.code, "stat", asset.symbolRaw());
		if (stat == null) {
			throw ChainException.assertion("token with symbol does not exist, create token before issue");
		}
		String issuer = stat.get("issuer").getAsString();
		JsonObject data = new JsonObject();
		data.addProperty("to", to);
		data.addProperty("quantity", quantity);
		data.addProperty("memo", memo);
		return runSystem(contract, "issue", issuer, data);
	}

	public JsonObject transfer(String contract, String from, String to, String quantity, String memo) {
		JsonObject data = new JsonObject();
		data.addProperty("from", from);
		data.addProperty("to", to);
		data.addProperty("quantity", quantity);
		data.addProperty("memo", memo);
		return runSystem(contract, "transfer", from, data);
	}

	public synchronized JsonObject fillOrder(long id, String quantity) {
		return ChainContracts.fillOrder(this, id, quantity);
	}

	private synchronized JsonObject rowOrNull(String code, String scope, String table, long key) {
		JsonObject row = row(code, scope, table, key);
		return row == null ? null : row.deepCopy();
	}

	/** Runs one action as a transaction of its own, authorised by the actor without signatures. */
	synchronized JsonObject runSystem(String contract, String action, String actor, JsonObject data) {
		String id = hex(Hash.sha256(("system " + ++systemTransactions + " " + System.nanoTime()).getBytes(StandardCharsets.UTF_8)));
		JsonObject act = new JsonObject();
		act.addProperty("account", contract);
		act.addProperty("name", action);
		act.add("authorization", authorization(actor));
		act.add("data", data);
		return apply(id, List.of(act));
	}

	static JsonArray authorization(String actor) {
		JsonObject level = new JsonObject();
		level.addProperty("actor", actor);
		level.addProperty("permission", "active");
		JsonArray auth = new JsonArray();
		auth.add(level);
		return auth;
	}

	// ---- signed transactions ----------------------------------------------------------------------

	public JsonObject pushTransaction(JsonObject request) {
		byte[] packed;
		try {
			packed = unhex(request.has("packed_trx") ? request.get("packed_trx").getAsString() : "");
			JsonElement compression = request.get("compression");
			if (compression != null && !compression.isJsonNull()
					&& (compression.getAsString().equals("1") || compression.getAsString().equals("zlib"))) {
				packed = inflate(packed);
			}
		} catch (RuntimeException e) {
			throw packError(e);
		}
		String cfd = request.has("packed_context_free_data") && !request.get("packed_context_free_data").isJsonNull()
				? request.get("packed_context_free_data").getAsString() : "";
		JsonArray signatures = request.has("signatures") ? request.getAsJsonArray("signatures") : new JsonArray();
		return push(packed, unhex(cfd), signatures);
	}

	/** Packs a transaction given as JSON (action data as JSON or hex), checks its signatures and applies it. */
	public JsonObject pushTransaction(JsonObject transaction, JsonArray signatures) {
		return push(pack(transaction), new byte[0], signatures);
	}

	/** Throws unless the signatures satisfy every authorization the transaction (as JSON) declares. */
	public synchronized void checkSignatures(JsonObject transaction, JsonArray signatures) {
		byte[] packed = pack(transaction);
		checkAuthorizations(decode(packed), recoverKeys(packed, new byte[0], signatures));
	}

	private synchronized JsonObject push(byte[] packed, byte[] contextFreeData, JsonArray signatures) {
		JsonObject trx = decode(packed);
		String id = hex(Hash.sha256(packed));
		long head = headBlockNum();
		long expiration = parseSeconds(trx.get("expiration").getAsString());
		if (expiration * 1000 <= blockMillis(head)) {
			throw new ChainException(3040005, "expired_tx_exception", "Expired Transaction",
					"expired transaction " + id + ", expiration " + trx.get("expiration").getAsString()
							+ ", block time " + blockTime(head));
		}
		if (expiration * 1000 > blockMillis(head) + MAX_TRX_LIFETIME_SEC * 1000L) {
			throw new ChainException(3040006, "tx_exp_too_far_exception", "Transaction Expiration Too Far",
					"Transaction expiration is too far in the future relative to the reference time of " + blockTime(head));
		}
		long refNum = trx.get("ref_block_num").getAsLong() & 0xFFFF;
		long refBlock = head - ((head - refNum) & 0xFFFF);
		if (refBlock < 1 || refBlockPrefix(refBlock) != (trx.get("ref_block_prefix").getAsLong() & 0xFFFFFFFFL)) {
			throw new ChainException(3040007, "invalid_ref_block_exception", "Invalid Reference Block",
					"Transaction's reference block did not match. Is this transaction from a different fork?");
		}
		if (transactionIds.contains(id)) {
			throw new ChainException(3040008, "tx_duplicate", "Duplicate transaction", "duplicate transaction " + id);
		}
		checkAuthorizations(trx, recoverKeys(packed, contextFreeData, signatures));
		List<JsonObject> actions = new ArrayList<>();
		// Only "actions" are run. Any context_free_actions are packed and signed over but never
		// executed, unlike nodeos. A delay_sec in the transaction is also not acted on.
		for (JsonElement a : trx.getAsJsonArray("actions")) {
			JsonObject act = a.getAsJsonObject().deepCopy();
			AccountState contract = accounts.get(act.get("account").getAsString());
			if (contract != null && contract.abi != null) {
				try {
					act.add("data", contract.abi.decodeAction(act.get("name").getAsString(), unhex(act.get("data").getAsString())));
				} catch (RuntimeException e) {
					throw new ChainException(3015014, "pack_exception", "Pack data exception",
							"Unable to unpack action data of " + act.get("account").getAsString() + "::"
									+ act.get("name").getAsString() + ": " + e.getMessage());
				}
			}
			actions.add(act);
		}
		JsonObject result = apply(id, actions);
		transactionIds.add(id);
		return result;
	}

	private JsonObject decode(byte[] packed) {
		try {
			return Abi.builtin().decode("transaction", packed).getAsJsonObject();
		} catch (RuntimeException e) {
			throw packError(e);
		}
	}

	private static ChainException packError(RuntimeException e) {
		return new ChainException(3010010, "packed_transaction_type_exception", "Invalid packed transaction",
				"Invalid packed transaction: " + e.getMessage());
	}

	private synchronized byte[] pack(JsonObject transaction) {
		JsonObject trx = transaction.deepCopy();
		for (String list : new String[] {"actions", "context_free_actions"}) {
			JsonArray acts = trx.has(list) ? trx.getAsJsonArray(list) : new JsonArray();
			for (JsonElement a : acts) {
				JsonObject act = a.getAsJsonObject();
				JsonElement data = act.get("data");
				if (data != null && !data.isJsonPrimitive()) {
					AccountState contract = accounts.get(act.get("account").getAsString());
					if (contract == null || contract.abi == null) {
						throw new ChainException(3050000, "action_validate_exception", "Action validate exception",
								"No ABI for " + act.get("account").getAsString());
					}
					act.addProperty("data", hex(contract.abi.encodeAction(act.get("name").getAsString(), data)));
				}
			}
			trx.add(list, acts);
		}
		if (!trx.has("transaction_extensions")) {
			trx.add("transaction_extensions", new JsonArray());
		}
		try {
			return Abi.builtin().encode("transaction", trx);
		} catch (RuntimeException e) {
			throw packError(e);
		}
	}

	private Set<PublicKey> recoverKeys(byte[] packed, byte[] contextFreeData, JsonArray signatures) {
		byte[] cfdHash = contextFreeData.length == 0 ? new byte[32] : Hash.sha256(contextFreeData);
		byte[] digest = Hash.sha256(chainId, packed, cfdHash);
		Set<PublicKey> keys = new HashSet<>();
		for (JsonElement s : signatures) {
			try {
				keys.add(Signature.fromString(s.getAsString()).recover(digest));
			} catch (RuntimeException e) {
				throw new ChainException(3010014, "signature_type_exception", "Invalid signature",
						"Invalid signature " + s + ": " + e.getMessage());
			}
		}
		return keys;
	}

	private void checkAuthorizations(JsonObject trx, Set<PublicKey> keys) {
		for (JsonElement a : trx.getAsJsonArray("actions")) {
			for (JsonElement l : a.getAsJsonObject().getAsJsonArray("authorization")) {
				JsonObject level = l.getAsJsonObject();
				String actor = level.get("actor").getAsString();
				String permission = level.get("permission").getAsString();
				AccountState account = accounts.get(actor);
				if (account == null) {
					throw new ChainException(3050000, "action_validate_exception", "Action validate exception",
							"authorizing actor of authorization does not exist: " + actor);
				}
				Permission p = account.permissions.get(permission);
				if (p == null) {
					throw new ChainException(3050000, "action_validate_exception", "Action validate exception",
							"permission of authorization does not exist: " + actor + "@" + permission);
				}
				// The signatures must hold the exact key of the named permission. An owner
				// signature does not satisfy an active authorization here, although nodeos accepts
				// a parent permission's authority. Signatures that match no authorization are
				// ignored, where nodeos rejects them as irrelevant.
				if (!keys.contains(p.key)) {
					List<String> provided = new ArrayList<>();
					for (PublicKey k : keys) {
						provided.add(k.toString());
					}
					throw new ChainException(3090003, "unsatisfied_authorization",
							"Provided keys, permissions, and delays do not satisfy declared authorizations",
							"transaction declares authority '{\"actor\":\"" + actor + "\",\"permission\":\"" + permission
									+ "\"}', but does not have signatures for it under a provided delay of 0 ms, provided keys "
									+ provided);
				}
			}
		}
	}

	// ---- applying ---------------------------------------------------------------------------------

	/** Applies the actions (data as JSON) atomically in the head block and returns nodeos's result. */
	private JsonObject apply(String id, List<JsonObject> actions) {
		long block = headBlockNum();
		Trx trx = new Trx(id, block, blockTime(block));
		Map<String, TreeMap<Long, JsonObject>> saved = new HashMap<>();
		for (Map.Entry<String, TreeMap<Long, JsonObject>> e : tables.entrySet()) {
			TreeMap<Long, JsonObject> copy = new TreeMap<>(Long::compareUnsigned);
			e.getValue().forEach((k, v) -> copy.put(k, v.deepCopy()));
			saved.put(e.getKey(), copy);
		}
		int historySize = history.size();
		long sequence = globalSequence;
		try {
			for (JsonObject act : actions) {
				execute(trx, act.get("account").getAsString(), act.get("name").getAsString(),
						act.getAsJsonArray("authorization"), act.get("data"), 0);
			}
		} catch (RuntimeException e) {
			tables = saved;
			history.subList(historySize, history.size()).clear();
			globalSequence = sequence;
			throw e instanceof ChainException ? e
					: ChainException.assertion(String.valueOf(e.getMessage()));
		}
		blockTransactions.computeIfAbsent(block, k -> new ArrayList<>()).add(id);
		JsonObject receipt = new JsonObject();
		receipt.addProperty("status", "executed");
		// Usage and elapsed figures are fixed values, not measured or billed as nodeos does.
		receipt.addProperty("cpu_usage_us", 100);
		receipt.addProperty("net_usage_words", 16);
		JsonObject processed = new JsonObject();
		processed.addProperty("id", id);
		processed.addProperty("block_num", block);
		processed.addProperty("block_time", trx.blockTime);
		processed.add("producer_block_id", null);
		processed.add("receipt", receipt);
		processed.addProperty("elapsed", 100);
		processed.addProperty("net_usage", 128);
		processed.addProperty("scheduled", false);
		processed.add("action_traces", trx.traces);
		processed.add("account_ram_delta", null);
		processed.add("except", null);
		processed.add("error_code", null);
		JsonObject result = new JsonObject();
		result.addProperty("transaction_id", id);
		result.add("processed", processed);
		return result;
	}

	/** Runs one action, its notifications and the inline actions they send. */
	void execute(Trx trx, String code, String name, JsonArray authorization, JsonElement data, int creator) {
		AccountState contract = accounts.get(code);
		if (contract == null) {
			throw new ChainException(3050000, "action_validate_exception", "Action validate exception",
					"account '" + code + "' does not exist");
		}
		int ordinal = ++trx.ordinal;
		ChainContracts.Context ctx = new ChainContracts.Context(this, trx, code, name, authorization, data);
		ChainContracts.apply(ctx, code);
		for (int i = 0; i < ctx.recipients.size(); i++) {
			String receiver = ctx.recipients.get(i);
			if (!receiver.equals(code)) {
				if (!accounts.containsKey(receiver)) {
					throw ChainException.assertion("recipient account " + receiver + " does not exist");
				}
				ChainContracts.apply(ctx, receiver);
			}
		}
		List<String> receivers = new ArrayList<>();
		receivers.add(code);
		for (String r : ctx.recipients) {
			if (!receivers.contains(r)) {
				receivers.add(r);
			}
		}
		JsonObject act = new JsonObject();
		act.addProperty("account", code);
		act.addProperty("name", name);
		act.add("authorization", authorization.deepCopy());
		act.add("data", data.deepCopy());
		String hexData = "";
		if (contract.abi != null && data.isJsonObject()) {
			try {
				hexData = hex(contract.abi.encodeAction(name, data));
			} catch (RuntimeException e) {
				hexData = "";
			}
		} else if (data.isJsonPrimitive()) {
			hexData = data.getAsString();
		}
		ActionRecord record = new ActionRecord();
		record.globalSequence = globalSequence + 1;
		record.blockNum = trx.blockNum;
		record.timestamp = trx.blockTime;
		record.trxId = trx.id;
		record.act = act;
		record.notified = receivers;
		record.ordinal = ordinal;
		record.creatorOrdinal = creator;
		history.add(record);
		for (String receiver : receivers) {
			JsonObject traceReceipt = new JsonObject();
			traceReceipt.addProperty("receiver", receiver);
			// The digest covers only the action's data bytes, or no bytes when encoding failed,
			// whereas nodeos hashes the whole packed action. recv_sequence repeats global_sequence
			// instead of counting per receiver, and auth_sequence stays empty. All receivers also
			// share one action_ordinal, where nodeos gives each notification its own.
			traceReceipt.addProperty("act_digest", hex(Hash.sha256(unhex(hexData))));
			traceReceipt.addProperty("global_sequence", ++globalSequence);
			traceReceipt.addProperty("recv_sequence", globalSequence);
			traceReceipt.add("auth_sequence", new JsonArray());
			traceReceipt.addProperty("code_sequence", 1);
			traceReceipt.addProperty("abi_sequence", 1);
			JsonObject traceAct = act.deepCopy();
			traceAct.addProperty("hex_data", hexData);
			JsonObject trace = new JsonObject();
			trace.addProperty("action_ordinal", ordinal);
			trace.addProperty("creator_action_ordinal", creator);
			trace.addProperty("closest_unnotified_ancestor_action_ordinal", creator);
			trace.add("receipt", traceReceipt);
			trace.addProperty("receiver", receiver);
			trace.add("act", traceAct);
			trace.addProperty("context_free", false);
			trace.addProperty("elapsed", 10);
			trace.addProperty("console", "");
			trace.addProperty("trx_id", trx.id);
			trace.addProperty("block_num", trx.blockNum);
			trace.addProperty("block_time", trx.blockTime);
			trace.add("producer_block_id", null);
			trace.add("account_ram_deltas", new JsonArray());
			trace.add("except", null);
			trace.add("error_code", null);
			trace.addProperty("return_value_hex_data", "");
			trx.traces.add(trace);
		}
		for (JsonObject inline : ctx.inlines) {
			execute(trx, inline.get("account").getAsString(), inline.get("name").getAsString(),
					inline.getAsJsonArray("authorization"), inline.get("data"), ordinal);
		}
	}

	// ---- encoding helpers -------------------------------------------------------------------------

	static long parseSeconds(String time) {
		String t = time.endsWith("Z") ? time.substring(0, time.length() - 1) : time;
		int dot = t.indexOf('.');
		if (dot >= 0) {
			t = t.substring(0, dot);
		}
		return LocalDateTime.parse(t).toEpochSecond(ZoneOffset.UTC);
	}

	static String hex(byte[] bytes) {
		StringBuilder s = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			s.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return s.toString();
	}

	static byte[] unhex(String hex) {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd hex length");
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16);
			int lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("not hex: " + hex);
			}
			bytes[i] = (byte) (hi << 4 | lo);
		}
		return bytes;
	}

	private static byte[] inflate(byte[] data) {
		Inflater inflater = new Inflater();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(buffer);
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					throw new IllegalArgumentException("truncated zlib data");
				}
				out.write(buffer, 0, n);
			}
		} catch (java.util.zip.DataFormatException e) {
			throw new IllegalArgumentException(e.getMessage());
		} finally {
			inflater.end();
		}
		return out.toByteArray();
	}

	static JsonObject parse(String json) {
		return JsonParser.parseString(json).getAsJsonObject();
	}
}
