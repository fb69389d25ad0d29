/*
 * Stand-in for the chain's history API (a Hyperion-style indexer: /v2/health, /v2/state/get_key_accounts,
 * /v2/state/get_tokens, /v2/history/get_actions, /v2/history/get_transaction, and the v1 history
 * plugin's /v1/history/get_key_accounts and /v1/history/get_actions), answered from the local
 * chain's action history, indexed as each block is made.
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class History {
	private final Chain chain = Chain.get();

	static void register(LocalNet net) {
		History history = new History();
		net.route("GET", "/v2/health", r -> LocalNet.Response.ok(history.health()));
		net.route("*", "/v2/state/get_key_accounts", r -> history.answer(() -> history.keyAccounts(param(r, "public_key"))));
		net.route("GET", "/v2/state/get_tokens", r -> history.answer(() -> history.tokens(param(r, "account"))));
		net.route("GET", "/v2/history/get_actions", r -> history.answer(() -> history.actions(r)));
		net.route("GET", "/v2/history/get_transaction", r -> history.answer(() -> history.transaction(param(r, "id"))));
		net.route("POST", "/v1/history/get_key_accounts", r -> history.answer(() -> history.keyAccounts(param(r, "public_key"))));
		net.route("POST", "/v1/history/get_actions", r -> history.answer(() -> history.v1Actions(r.json().getAsJsonObject())));
	}

	private interface Answer {
		JsonObject get();
	}

	private LocalNet.Response answer(Answer answer) {
		try {
			return LocalNet.Response.ok(answer.get());
		} catch (ChainException e) {
			return LocalNet.Response.json(500, e.toJson());
		} catch (RuntimeException e) {
			JsonObject error = new JsonObject();
			error.addProperty("statusCode", 400);
			error.addProperty("error", "Bad Request");
			error.addProperty("message", String.valueOf(e.getMessage()));
			return LocalNet.Response.json(400, error);
		}
	}

	/** A query parameter, or the same field of a JSON body. */
	private static String param(LocalNet.Request request, String name) {
		String value = request.query.get(name);
		if (value == null && request.body.length > 0) {
			JsonElement e = request.json().getAsJsonObject().get(name);
			value = e == null || e.isJsonNull() ? null : e.getAsString();
		}
		if (value == null || value.isEmpty()) {
			throw new IllegalArgumentException("querystring must have required property '" + name + "'");
		}
		return value;
	}

	/**
	 * The health figures are fixed or taken from the local chain. Hyperion measures its own index
	 * and query time, while this stub always reports version "3.3.9", 100% active shards, no
	 * missing blocks and a query time of 1 ms.
	 */
	private JsonObject health() {
		long head = chain.headBlockNum();
		JsonObject nodeos = new JsonObject();
		nodeos.addProperty("head_block_num", head);
		nodeos.addProperty("head_block_time", chain.blockTime(head));
		nodeos.addProperty("time_offset", System.currentTimeMillis() - chain.blockMillis(head));
		nodeos.addProperty("last_irreversible_block", chain.lastIrreversibleBlockNum());
		nodeos.addProperty("chain_id", chain.chainId());
		JsonObject index = new JsonObject();
		index.addProperty("active_shards", "100.0%");
		index.addProperty("head_offset", 0);
		index.addProperty("first_indexed_block", 1);
		index.addProperty("last_indexed_block", head);
		index.addProperty("total_indexed_blocks", head);
		index.addProperty("missing_blocks", 0);
		index.addProperty("missing_pct", "0.00%");
		JsonArray services = new JsonArray();
		services.add(service("NodeosRPC", nodeos));
		services.add(service("Elasticsearch", index));
		JsonObject health = new JsonObject();
		health.addProperty("version", "3.3.9");
		health.addProperty("host", "localhost:" + LocalNet.PORT);
		health.add("health", services);
		health.addProperty("query_time_ms", 1);
		return health;
	}

	private static JsonObject service(String name, JsonObject data) {
		JsonObject service = new JsonObject();
		service.addProperty("service", name);
		service.addProperty("status", "OK");
		service.add("service_data", data);
		service.addProperty("time", System.currentTimeMillis());
		return service;
	}

	private JsonObject keyAccounts(String publicKey) {
		JsonArray names = new JsonArray();
		chain.accountsForKey(publicKey).forEach(names::add);
		JsonObject result = new JsonObject();
		result.add("account_names", names);
		return result;
	}

	private JsonObject tokens(String account) {
		JsonArray tokens = new JsonArray();
		synchronized (chain) {
			for (String contract : tokenContracts()) {
				for (JsonObject row : chain.rows(contract, account, "accounts")) {
					ChainContracts.Asset balance = ChainContracts.Asset.parse(row.get("balance").getAsString());
					JsonObject token = new JsonObject();
					token.addProperty("symbol", balance.code);
					token.addProperty("precision", balance.precision);
					token.addProperty("amount", balance.decimal().doubleValue());
					token.addProperty("contract", contract);
					tokens.add(token);
				}
			}
		}
		JsonObject result = new JsonObject();
		result.addProperty("account", account);
		result.add("tokens", tokens);
		return result;
	}

	/**
	 * Only eosio.token and xtokens are read, and only while they run the "token" contract.
	 * Hyperion's get_tokens reports balances from every token contract it has indexed.
	 */
	private List<String> tokenContracts() {
		List<String> contracts = new ArrayList<>();
		for (String name : new String[] {"eosio.token", "xtokens"}) {
			Chain.AccountState a = chain.account(name);
			if (a != null && "token".equals(a.contract)) {
				contracts.add(name);
			}
		}
		return contracts;
	}

	private static boolean involves(Chain.ActionRecord record, String account) {
		if (record.notified.contains(account)) {
			return true;
		}
		for (JsonElement level : record.act.getAsJsonArray("authorization")) {
			if (level.getAsJsonObject().get("actor").getAsString().equals(account)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the action matches a filter list "contract:action,…" ("*" matches any part). */
	private static boolean matches(Chain.ActionRecord record, String filter) {
		if (filter == null || filter.isEmpty()) {
			return true;
		}
		for (String f : filter.split(",")) {
			String[] parts = f.trim().split(":");
			String contract = parts[0];
			String action = parts.length > 1 ? parts[1] : "*";
			if ((contract.equals("*") || contract.equals(record.act.get("account").getAsString()))
					&& (action.equals("*") || action.equals(record.act.get("name").getAsString()))) {
				return true;
			}
		}
		return false;
	}

	private static int intParam(LocalNet.Request request, String name, int fallback) {
		String value = request.query.get(name);
		return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
	}

	private JsonObject actions(LocalNet.Request request) {
		String account = request.query.get("account");
		String filter = request.query.get("filter");
		String after = request.query.get("after");
		String before = request.query.get("before");
		int skip = intParam(request, "skip", 0);
		int limit = intParam(request, "limit", 10);
		boolean ascending = "asc".equals(request.query.get("sort")) || "1".equals(request.query.get("sort"));
		List<Chain.ActionRecord> found = new ArrayList<>();
		for (Chain.ActionRecord record : chain.history()) {
			if ((account == null || account.isEmpty() || involves(record, account)) && matches(record, filter)
					&& (after == null || record.timestamp.compareTo(after) > 0)
					&& (before == null || record.timestamp.compareTo(before) < 0)) {
				found.add(record);
			}
		}
		if (!ascending) {
			Collections.reverse(found);
		}
		JsonArray actions = new JsonArray();
		for (int i = skip; i < found.size() && i < skip + limit; i++) {
			actions.add(v2(found.get(i)));
		}
		JsonObject total = new JsonObject();
		total.addProperty("value", found.size());
		total.addProperty("relation", "eq");
		JsonObject result = new JsonObject();
		result.addProperty("query_time_ms", 1);
		result.addProperty("cached", false);
		result.addProperty("lib", chain.lastIrreversibleBlockNum());
		result.add("total", total);
		result.add("actions", actions);
		return result;
	}

	private JsonObject transaction(String id) {
		JsonArray actions = new JsonArray();
		for (Chain.ActionRecord record : chain.history()) {
			if (record.trxId.equals(id)) {
				actions.add(v2(record));
			}
		}
		JsonObject result = new JsonObject();
		result.addProperty("query_time_ms", 1);
		result.addProperty("executed", actions.size() > 0);
		result.addProperty("trx_id", id);
		result.addProperty("lib", chain.lastIrreversibleBlockNum());
		result.add("actions", actions);
		return result;
	}

	/** An action as Hyperion indexes it (transfers also carry amount and symbol). */
	private static JsonObject v2(Chain.ActionRecord record) {
		JsonObject act = record.act.deepCopy();
		JsonElement data = act.get("data");
		if (act.get("name").getAsString().equals("transfer") && data.isJsonObject() && data.getAsJsonObject().has("quantity")) {
			ChainContracts.Asset quantity = ChainContracts.Asset.parse(data.getAsJsonObject().get("quantity").getAsString());
			data.getAsJsonObject().addProperty("amount", quantity.decimal().doubleValue());
			data.getAsJsonObject().addProperty("symbol", quantity.code);
		}
		JsonArray notified = new JsonArray();
		JsonArray receipts = new JsonArray();
		long sequence = record.globalSequence;
		for (String account : record.notified) {
			notified.add(account);
			// Each receiver's global sequence counts up from the record's own, each recv_sequence
			// repeats the record's global sequence, and auth_sequence stays empty. On a real chain
			// each receipt carries the receiver's own counter and the authorizers' sequences.
			JsonObject receipt = new JsonObject();
			receipt.addProperty("receiver", account);
			receipt.addProperty("global_sequence", sequence++);
			receipt.addProperty("recv_sequence", record.globalSequence);
			receipt.add("auth_sequence", new JsonArray());
			receipts.add(receipt);
		}
		JsonObject action = new JsonObject();
		action.addProperty("@timestamp", record.timestamp);
		action.addProperty("timestamp", record.timestamp);
		action.addProperty("block_num", record.blockNum);
		action.addProperty("trx_id", record.trxId);
		action.add("act", act);
		action.add("notified", notified);
		// CPU and net usage and the producer are fixed values here (100 µs, 16 words, eosio).
		// Hyperion reports the transaction's actual usage and the block's actual producer.
		action.addProperty("cpu_usage_us", 100);
		action.addProperty("net_usage_words", 16);
		action.addProperty("global_sequence", record.globalSequence);
		action.addProperty("producer", "eosio");
		action.addProperty("action_ordinal", record.ordinal);
		action.addProperty("creator_action_ordinal", record.creatorOrdinal);
		action.add("receipts", receipts);
		return action;
	}

	/** The v1 history plugin: the account's actions pos..pos+offset (pos -1 = its latest). */
	private JsonObject v1Actions(JsonObject body) {
		String account = body.get("account_name").getAsString();
		long pos = body.has("pos") && !body.get("pos").isJsonNull() ? body.get("pos").getAsLong() : -1;
		long offset = body.has("offset") && !body.get("offset").isJsonNull() ? body.get("offset").getAsLong() : -20;
		List<Chain.ActionRecord> mine = new ArrayList<>();
		for (Chain.ActionRecord record : chain.history()) {
			if (involves(record, account)) {
				mine.add(record);
			}
		}
		if (pos == -1) {
			pos = mine.size() - 1;
		}
		long start = offset < 0 ? pos + offset : pos;
		long end = offset < 0 ? pos : pos + offset;
		JsonArray actions = new JsonArray();
		for (long i = Math.max(0, start); i <= end && i < mine.size(); i++) {
			Chain.ActionRecord record = mine.get((int) i);
			JsonObject receipt = new JsonObject();
			receipt.addProperty("receiver", account);
			receipt.addProperty("global_sequence", record.globalSequence);
			JsonObject trace = new JsonObject();
			trace.addProperty("action_ordinal", record.ordinal);
			trace.addProperty("creator_action_ordinal", record.creatorOrdinal);
			trace.add("receipt", receipt);
			trace.addProperty("receiver", account);
			trace.add("act", record.act.deepCopy());
			trace.addProperty("trx_id", record.trxId);
			trace.addProperty("block_num", record.blockNum);
			trace.addProperty("block_time", record.timestamp);
			JsonObject action = new JsonObject();
			action.addProperty("global_action_seq", record.globalSequence);
			action.addProperty("account_action_seq", i);
			action.addProperty("block_num", record.blockNum);
			action.addProperty("block_time", record.timestamp);
			action.add("action_trace", trace);
			actions.add(action);
		}
		JsonObject result = new JsonObject();
		result.add("actions", actions);
		result.addProperty("last_irreversible_block", chain.lastIrreversibleBlockNum());
		result.addProperty("time_limit_exceeded_error", false);
		return result;
	}
}
