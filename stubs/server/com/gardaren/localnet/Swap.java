/*
 * Stand-in for the app's wrap/swap backend (api/ProtonSwapService.kt; reached through the
 * supportedWrapTokensUrl, generateDepositAddressUrl, withdrawUrl and recentWithdrawalsUrl settings
 * and protonChainUrl): the coins wrapped as xtokens on the local chain, deposit addresses handed out
 * against a request signed by the account's active key (kept in the chain's proton.wrap addresses
 * table), withdrawal fee quotes, withdrawals (the signed transfer to proton.wrap is pushed to the
 * local chain) and their history. The other chains are not here: a test plays a deposit arriving
 * at an address (deposit, confirmDeposits: proton.wrap wraps rows, xtokens issued) and the payout
 * of withdrawals (settleWithdrawals). State lives in memory and on the local chain.
 */
package com.gardaren.localnet;

import com.gardaren.localnet.LocalNet.Request;
import com.gardaren.localnet.LocalNet.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvorix.esr.crypto.Hash;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Swap {
	static final String WRAP = "proton.wrap";
	/** How long a withdrawal fee quote holds. */
	public static volatile long quoteMillis = 10 * 60 * 1000L;

	/** A coin of another chain wrapped as a token here, with the network fee of a withdrawal. */
	private static final class Coin {
		final String name;
		final String coin;
		final String symbol;
		final int precision;
		final String wallet;
		final String chain;
		final String network;
		final int nativePrecision;
		final String fee;

		Coin(String name, String coin, String symbol, int precision, String wallet, String chain, String network,
				int nativePrecision, String fee) {
			this.name = name;
			this.coin = coin;
			this.symbol = symbol;
			this.precision = precision;
			this.wallet = wallet;
			this.chain = chain;
			this.network = network;
			this.nativePrecision = nativePrecision;
			this.fee = fee;
		}

		String quantity(BigDecimal amount) {
			return amount.setScale(precision, RoundingMode.DOWN).toPlainString() + " " + symbol;
		}
	}

	private static final Coin[] COINS = {
			new Coin("Bitcoin", "BTC", "XBTC", 8, "btc", "bitcoin", "BTC", 8, "0.0005"),
			new Coin("Ethereum", "ETH", "XETH", 8, "eth", "ethereum", "ETH", 18, "0.005"),
			new Coin("Tether", "USDT", "XUSDT", 6, "eth", "ethereum", "ERC20", 6, "5"),
			new Coin("USD Coin", "USDC", "XUSDC", 6, "eth", "ethereum", "ERC20", 6, "5"),
	};
	private static final String CONTRACT = "xtokens";

	private static final class Quote {
		final String id = UUID.randomUUID().toString();
		final Coin coin;
		final long expiresAt = System.currentTimeMillis() + quoteMillis;

		Quote(Coin coin) {
			this.coin = coin;
		}
	}

	private static final Map<String, Quote> QUOTES = new HashMap<>();
	/** Withdrawals by account, oldest first. */
	private static final Map<String, List<JsonObject>> WITHDRAWALS = new HashMap<>();
	/** Deposits seen on the other chains and not yet confirmed: wraps rows. */
	private static final List<JsonObject> PENDING_DEPOSITS = new ArrayList<>();

	private Swap() {
	}

	static void register(LocalNet net) {
		net.route("GET", "/v1/wrap/tokens", r -> tokens());
		net.route("POST", "/v1/wrap/addresses", Swap::generateAddress);
		net.route("POST", "/v1/swaps/calculate-estimated-fee", Swap::estimateFee);
		net.route("POST", "/v1/swaps/withdraw", Swap::withdraw);
		net.route("GET", "/v1/swaps/withdrawals/", Swap::withdrawals);
	}

	private static Coin coin(String coin, String walletOrNetwork) {
		for (Coin c : COINS) {
			if (c.coin.equals(coin) && (c.wallet.equals(walletOrNetwork) || c.network.equals(walletOrNetwork))) {
				return c;
			}
		}
		return null;
	}

	private static Response tokens() {
		JsonArray list = new JsonArray();
		for (Coin c : COINS) {
			JsonObject wallet = new JsonObject();
			wallet.addProperty("wallet", c.wallet);
			wallet.addProperty("symbol", c.coin);
			wallet.addProperty("chain", c.chain);
			wallet.addProperty("network", c.network);
			wallet.addProperty("precision", c.nativePrecision);
			JsonArray wallets = new JsonArray();
			wallets.add(wallet);
			JsonObject o = new JsonObject();
			o.addProperty("name", c.name);
			o.addProperty("coin", c.coin);
			o.addProperty("xtokenSymbol", c.symbol);
			o.addProperty("xtokenPrecision", c.precision);
			o.addProperty("xtokenContract", CONTRACT);
			o.addProperty("allowConvert", true);
			o.addProperty("explorerUrl", LocalNet.BASE_URL + "/explorer/" + c.chain + "/tx/");
			o.add("wallets", wallets);
			list.add(o);
		}
		return Response.ok(list);
	}

	// Signed requests

	/**
	 * Checks that the body's transaction (one action of the expected contract and name, authorized
	 * by signer@active, not expired) is signed by the signer's active key on the local chain, and
	 * answers the transaction; null (with the problem told) if it isn't.
	 */
	private static JsonObject signedBy(JsonObject body, String contract, String action, StringBuilder problem) {
		String actor = Users.str(body.getAsJsonObject("signer"), "actor");
		JsonObject trx = body.getAsJsonObject("transaction").deepCopy();
		JsonArray actions = trx.getAsJsonArray("actions");
		JsonObject act = actions.size() == 1 ? actions.get(0).getAsJsonObject() : new JsonObject();
		JsonArray auth = act.has("authorization") ? act.getAsJsonArray("authorization") : new JsonArray();
		if (!Users.str(act, "account").equals(contract) || !Users.str(act, "name").equals(action) || auth.size() != 1
				|| !Users.str(auth.get(0).getAsJsonObject(), "actor").equals(actor)
				|| !Users.str(auth.get(0).getAsJsonObject(), "permission").equals("active")) {
			problem.append("The transaction must be one ").append(contract).append("::").append(action)
					.append(" authorized by ").append(actor).append("@active");
			return null;
		}
		try {
			if (LocalDateTime.parse(Users.str(trx, "expiration").replace("Z", "")).toInstant(ZoneOffset.UTC).isBefore(Instant.now())) {
				problem.append("The transaction has expired");
				return null;
			}
		} catch (DateTimeException e) {
			problem.append("Invalid expiration");
			return null;
		}
		// the chain packs it (action data with the contract's ABI) and recovers the signing keys
		trx.add("transaction_extensions", new JsonArray());
		try {
			Chain.get().checkSignatures(trx, body.getAsJsonArray("signatures"));
		} catch (ChainException e) {
			problem.append(e.getMessage());
			return null;
		}
		return trx;
	}

	// Deposit addresses

	private static synchronized Response generateAddress(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		Coin coin = coin(Users.str(body, "coin"), Users.str(body, "wallet"));
		if (coin == null || !coin.wallet.equals(Users.str(body, "wallet"))) {
			return Users.badRequest("No deposits of " + Users.str(body, "coin") + " on " + Users.str(body, "wallet"));
		}
		String account = Users.str(body.getAsJsonObject("signer"), "actor");
		if (!Chain.get().accountExists(account)) {
			return Users.error(404, "Not Found", "No chain account " + account);
		}
		StringBuilder problem = new StringBuilder();
		if (signedBy(body, WRAP, "generateauth", problem) == null) {
			return Users.error(401, "Unauthorized", problem.toString());
		}
		JsonObject data = body.getAsJsonObject("transaction").getAsJsonArray("actions").get(0).getAsJsonObject()
				.getAsJsonObject("data");
		if (!Users.str(data, "protonAccount").equals(account)) {
			return Users.error(401, "Unauthorized", "The request is signed for another account");
		}
		// one address an account and wallet (chain): an Ethereum address takes ETH and its tokens
		String address = null;
		for (JsonObject row : Chain.get().rows(WRAP, WRAP, "addresses")) {
			if (Users.str(row, "account").equals(account) && Users.str(row, "wallet").equals(coin.wallet)) {
				if (Users.str(row, "coin").equals(coin.coin)) {
					return Response.ok(row);
				}
				address = Users.str(row, "address");
			}
		}
		long index = Chain.get().nextKey(WRAP, WRAP, "addresses");
		if (address == null) {
			byte[] seed = Hash.sha256((account + ":" + coin.wallet).getBytes(StandardCharsets.UTF_8));
			address = coin.wallet.equals("btc") ? "bc1q" + bech32Chars(seed, 38) : "0x" + Users.hex(seed).substring(24);
		}
		JsonObject row = new JsonObject();
		row.addProperty("index", index);
		row.addProperty("account", account);
		row.addProperty("coin", coin.coin);
		row.addProperty("wallet", coin.wallet);
		row.addProperty("address", address);
		row.addProperty("address_hash", Users.hex(Hash.sha256(address.getBytes(StandardCharsets.UTF_8))));
		Chain.get().putRow(WRAP, WRAP, "addresses", index, row);
		return Response.ok(row);
	}

	private static String bech32Chars(byte[] seed, int count) {
		String charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
		StringBuilder sb = new StringBuilder();
		// five bits of the seed a character
		for (int bit = 0; sb.length() < count; bit += 5) {
			int word = (seed[bit / 8] & 0xff) << 8 | (bit / 8 + 1 < seed.length ? seed[bit / 8 + 1] & 0xff : 0);
			sb.append(charset.charAt(word >> (11 - bit % 8) & 31));
		}
		return sb.toString();
	}

	// Withdrawals

	private static synchronized Response estimateFee(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		Coin coin = coin(Users.str(body, "currency"), Users.str(body, "network"));
		if (coin == null || !coin.network.equals(Users.str(body, "network"))) {
			return Users.badRequest("No withdrawals of " + Users.str(body, "currency") + " on " + Users.str(body, "network"));
		}
		Quote quote = new Quote(coin);
		QUOTES.put(quote.id, quote);
		JsonObject o = new JsonObject();
		o.addProperty("quoteId", quote.id);
		o.addProperty("estimatedFee", coin.fee);
		o.addProperty("currency", coin.coin);
		o.addProperty("network", coin.network);
		return Response.ok(o);
	}

	private static synchronized Response withdraw(Request request) {
		JsonObject body = request.json().getAsJsonObject();
		Quote quote = QUOTES.get(Users.str(body, "quoteId"));
		if (quote == null || quote.expiresAt < System.currentTimeMillis()) {
			return Users.badRequest("The fee quote is unknown or has expired");
		}
		Coin coin = quote.coin;
		String account = Users.str(body.getAsJsonObject("signer"), "actor");
		JsonArray actions = body.getAsJsonObject("transaction").getAsJsonArray("actions");
		JsonObject data = actions.size() == 1 ? actions.get(0).getAsJsonObject().getAsJsonObject("data") : new JsonObject();
		// memo: coin:network:address:fee
		String[] memo = Users.str(data, "memo").split(":");
		String[] quantity = Users.str(data, "quantity").split(" ");
		if (memo.length != 4 || !memo[0].equals(coin.coin) || !memo[1].equals(coin.network) || memo[2].isBlank()) {
			return Users.badRequest("The memo must be " + coin.coin + ":" + coin.network + ":<address>:<fee>");
		}
		if (quantity.length != 2 || !quantity[1].equals(coin.symbol) || !Users.str(data, "to").equals(WRAP)
				|| !Users.str(data, "from").equals(account)) {
			return Users.badRequest("The transfer must send " + coin.symbol + " from " + account + " to " + WRAP);
		}
		BigDecimal fee;
		BigDecimal amount;
		try {
			fee = new BigDecimal(memo[3]);
			amount = new BigDecimal(quantity[0]).subtract(fee);
		} catch (NumberFormatException e) {
			return Users.badRequest("Invalid amount");
		}
		if (fee.compareTo(new BigDecimal(coin.fee)) != 0) {
			return Users.badRequest("The fee is not the quoted " + coin.fee);
		}
		if (amount.signum() <= 0) {
			return Users.badRequest("The amount does not cover the fee");
		}
		StringBuilder problem = new StringBuilder();
		JsonObject trx = signedBy(body, CONTRACT, "transfer", problem);
		if (trx == null) {
			return Users.error(401, "Unauthorized", problem.toString());
		}
		JsonObject result;
		try {
			result = Chain.get().pushTransaction(trx, body.getAsJsonArray("signatures"));
		} catch (ChainException e) {
			return Response.json(400, e.toJson());
		}
		QUOTES.remove(quote.id);
		String txid = Users.str(result, "transaction_id");
		JsonObject withdrawal = new JsonObject();
		withdrawal.addProperty("id", txid);
		withdrawal.addProperty("status", "new");
		withdrawal.addProperty("amount", amount.stripTrailingZeros().toPlainString());
		withdrawal.addProperty("currency", coin.coin);
		withdrawal.addProperty("network", coin.network);
		withdrawal.addProperty("created", Instant.now().toString());
		withdrawal.addProperty("withdrawalAddress", memo[2]);
		withdrawal.addProperty("withdrawalHash", "");
		WITHDRAWALS.computeIfAbsent(account, k -> new ArrayList<>()).add(withdrawal);
		JsonObject o = new JsonObject();
		o.addProperty("id", txid);
		o.addProperty("transaction_id", txid);
		o.addProperty("status", "new");
		return Response.ok(o);
	}

	private static synchronized Response withdrawals(Request request) {
		String account = request.path.substring("/v1/swaps/withdrawals/".length());
		List<JsonObject> all = new ArrayList<>(WITHDRAWALS.getOrDefault(account, List.of()));
		Collections.reverse(all);
		int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "20"));
		int page = Integer.parseInt(request.query.getOrDefault("page", "0"));
		JsonArray swaps = new JsonArray();
		for (int i = page * pageSize; i < Math.min(all.size(), (page + 1) * pageSize); i++) {
			swaps.add(all.get(i));
		}
		JsonObject o = new JsonObject();
		o.add("swaps", swaps);
		o.addProperty("page", page);
		o.addProperty("pageSize", pageSize);
		o.addProperty("numberOfElements", swaps.size());
		o.addProperty("totalPages", (all.size() + pageSize - 1) / pageSize);
		o.addProperty("totalElements", all.size());
		return Response.ok(o);
	}

	/** Pays out every new withdrawal on its chain: each becomes completed, with its payout's hash. */
	public static synchronized void settleWithdrawals() {
		for (List<JsonObject> list : WITHDRAWALS.values()) {
			for (JsonObject w : list) {
				if (w.get("status").getAsString().equals("new")) {
					w.addProperty("status", "completed");
					w.addProperty("withdrawalHash", Users.hex(Hash.sha256(
							(w.get("id").getAsString() + w.get("withdrawalAddress").getAsString()).getBytes(StandardCharsets.UTF_8))));
				}
			}
		}
	}

	// Deposits

	/**
	 * Plays a deposit of this amount of a coin (e.g. "BTC", "0.25") arriving at a deposit address
	 * handed out here. Confirmed, the wrapped tokens are issued to the account at once; unconfirmed, it shows
	 * as pending until confirmDeposits. Answers the deposit's transaction id on the other chain.
	 */
	public static synchronized String deposit(String coinName, String address, String amount, boolean confirmed) {
		JsonObject found = null;
		for (JsonObject row : Chain.get().rows(WRAP, WRAP, "addresses")) {
			if (Users.str(row, "address").equals(address) && Users.str(row, "coin").equals(coinName)) {
				found = row;
			}
		}
		if (found == null) {
			throw new IllegalArgumentException("no " + coinName + " deposit address " + address);
		}
		Coin coin = coin(Users.str(found, "coin"), Users.str(found, "wallet"));
		long index = Chain.get().nextKey(WRAP, WRAP, "wraps");
		String txid = Users.hex(Hash.sha256((address + ":" + amount + ":" + index).getBytes(StandardCharsets.UTF_8)));
		JsonObject balance = new JsonObject();
		balance.addProperty("quantity", coin.quantity(new BigDecimal(amount)));
		balance.addProperty("contract", CONTRACT);
		JsonObject row = new JsonObject();
		row.addProperty("index", index);
		row.addProperty("proton_account", Users.str(found, "account"));
		row.addProperty("coin", coin.coin);
		row.addProperty("wallet", coin.wallet);
		row.addProperty("deposit_address", address);
		row.add("balance", balance);
		row.addProperty("status", "pending");
		row.addProperty("confirmations", 0);
		row.addProperty("finish_txid", "");
		row.addProperty("txid", txid);
		Chain.get().putRow(WRAP, WRAP, "wraps", index, row);
		PENDING_DEPOSITS.add(row);
		if (confirmed) {
			confirmDeposits();
		}
		return txid;
	}

	/** Confirms every pending deposit: the wrapped tokens are issued and its wraps row shows success. */
	public static synchronized void confirmDeposits() {
		for (JsonObject row : PENDING_DEPOSITS) {
			String account = Users.str(row, "proton_account");
			String finish = Users.str(Chain.get().issue(CONTRACT, account, Users.str(row.getAsJsonObject("balance"), "quantity"),
					"wrap " + Users.str(row, "txid")), "transaction_id");
			row.addProperty("status", "success");
			row.addProperty("confirmations", 6);
			row.addProperty("finish_txid", finish);
			Chain.get().putRow(WRAP, WRAP, "wraps", row.get("index").getAsLong(), row);
		}
		PENDING_DEPOSITS.clear();
	}
}
