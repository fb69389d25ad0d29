/*
 * Part of the stand-in for the chain: the contracts the app's transactions reach, executed on the
 * local chain's tables: the tokens (eosio.token, xtokens: transfer, issue, open), the swap contract
 * (proton.swaps: pool swaps routed by a transfer memo, deposits, depositprep, makeorder1 and the
 * fill of an OTC order) and the wrap contract (proton.wrap: generateauth, which only proves a
 * signature; deposits arrive as tokens issued to the account and rows the wrap service writes).
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChainContracts {
	static final String SWAPS = "proton.swaps";

	private ChainContracts() {
	}

	/** An action being applied, seen by its contract and by each account it notifies. */
	static final class Context {
		final Chain chain;
		final Chain.Trx trx;
		final String code;
		final String name;
		final JsonArray authorization;
		final JsonElement data;
		final List<String> recipients = new ArrayList<>();
		final List<JsonObject> inlines = new ArrayList<>();

		Context(Chain chain, Chain.Trx trx, String code, String name, JsonArray authorization, JsonElement data) {
			this.chain = chain;
			this.trx = trx;
			this.code = code;
			this.name = name;
			this.authorization = authorization;
			this.data = data;
		}

		JsonObject args() {
			if (data == null || !data.isJsonObject()) {
				throw ChainException.assertion("action data of " + code + "::" + name + " could not be read");
			}
			return data.getAsJsonObject();
		}

		String arg(String field) {
			JsonElement value = args().get(field);
			if (value == null || value.isJsonNull()) {
				throw ChainException.assertion("missing field " + field + " in " + code + "::" + name);
			}
			return value.getAsString();
		}

		void requireAuth(String account) {
			for (JsonElement level : authorization) {
				if (level.getAsJsonObject().get("actor").getAsString().equals(account)) {
					return;
				}
			}
			throw ChainException.missingAuth(account);
		}

		void notify(String account) {
			if (!recipients.contains(account)) {
				recipients.add(account);
			}
		}

		void inline(String contract, String action, String actor, JsonObject args) {
			JsonObject act = new JsonObject();
			act.addProperty("account", contract);
			act.addProperty("name", action);
			act.add("authorization", Chain.authorization(actor));
			act.add("data", args);
			inlines.add(act);
		}
	}

	static void check(boolean condition, String message) {
		if (!condition) {
			throw ChainException.assertion(message);
		}
	}

	/** Runs the receiver's contract for the action (the action's own contract, or a notified account). */
	static void apply(Context ctx, String receiver) {
		Chain.AccountState account = ctx.chain.account(receiver);
		String kind = account.contract;
		boolean own = receiver.equals(ctx.code);
		if (kind == null) {
			return;
		}
		switch (kind) {
			case "token":
				if (own) {
					token(ctx);
				}
				break;
			case "swaps":
				if (own) {
					swaps(ctx);
				} else if (ctx.name.equals("transfer") && "token".equals(ctx.chain.account(ctx.code).contract)) {
					swapsOnTransfer(ctx);
				}
				break;
			case "wrap":
				if (own) {
					check(ctx.name.equals("generateauth"), "unknown action " + ctx.name);
					ctx.requireAuth(ctx.arg("protonAccount"));
				}
				break;
			default:
				check(!own, "unknown action " + ctx.name);
		}
	}

	// ---- tokens -----------------------------------------------------------------------------------

	private static void token(Context ctx) {
		Chain chain = ctx.chain;
		// Only transfer, issue and open are handled; create, retire and close, which the
		// eosio.token contract also has, fail here with "unknown action".
		switch (ctx.name) {
			case "transfer": {
				String from = ctx.arg("from");
				String to = ctx.arg("to");
				ctx.requireAuth(from);
				check(!from.equals(to), "cannot transfer to self");
				check(chain.accountExists(to), "to account does not exist");
				Asset quantity = Asset.parseChecked(ctx.arg("quantity"));
				JsonObject stat = chain.row(ctx.code, quantity.code, "stat", quantity.symbolRaw());
				check(stat != null, "unable to find key");
				ctx.notify(from);
				ctx.notify(to);
				check(quantity.amount > 0, "must transfer positive quantity");
				check(Asset.parse(stat.get("supply").getAsString()).precision == quantity.precision, "symbol precision mismatch");
				check(ctx.arg("memo").getBytes(StandardCharsets.UTF_8).length <= 256, "memo has more than 256 bytes");
				addBalance(chain, ctx.code, from, quantity, -1);
				addBalance(chain, ctx.code, to, quantity, 1);
				break;
			}
			case "issue": {
				Asset quantity = Asset.parseChecked(ctx.arg("quantity"));
				String to = ctx.arg("to");
				JsonObject stat = chain.row(ctx.code, quantity.code, "stat", quantity.symbolRaw());
				check(stat != null, "token with symbol does not exist, create token before issue");
				String issuer = stat.get("issuer").getAsString();
				ctx.requireAuth(issuer);
				check(chain.accountExists(to), "to account does not exist");
				check(quantity.amount > 0, "must issue positive quantity");
				check(ctx.arg("memo").getBytes(StandardCharsets.UTF_8).length <= 256, "memo has more than 256 bytes");
				Asset supply = Asset.parse(stat.get("supply").getAsString());
				check(supply.precision == quantity.precision, "symbol precision mismatch");
				check(quantity.amount <= Asset.parse(stat.get("max_supply").getAsString()).amount - supply.amount,
						"quantity exceeds available supply");
				stat.addProperty("supply", new Asset(supply.amount + quantity.amount, supply.precision, supply.code).toString());
				addBalance(chain, ctx.code, issuer, quantity, 1);
				if (!to.equals(issuer)) {
					JsonObject transfer = new JsonObject();
					transfer.addProperty("from", issuer);
					transfer.addProperty("to", to);
					transfer.addProperty("quantity", quantity.toString());
					transfer.addProperty("memo", ctx.arg("memo"));
					ctx.inline(ctx.code, "transfer", issuer, transfer);
				}
				break;
			}
			case "open": {
				String owner = ctx.arg("owner");
				ctx.requireAuth(ctx.arg("ram_payer"));
				check(chain.accountExists(owner), "owner account does not exist");
				String[] symbol = ctx.arg("symbol").split(",");
				long raw = Asset.symbolCodeRaw(symbol[1]);
				JsonObject stat = chain.row(ctx.code, symbol[1], "stat", raw);
				check(stat != null, "symbol does not exist");
				check(Asset.parse(stat.get("supply").getAsString()).precision == Integer.parseInt(symbol[0]), "symbol precision mismatch");
				if (chain.row(ctx.code, owner, "accounts", raw) == null) {
					addBalance(chain, ctx.code, owner, new Asset(0, Integer.parseInt(symbol[0]), symbol[1]), 1);
				}
				break;
			}
			default:
				check(false, "unknown action " + ctx.name);
		}
	}

	/** Adds (sign 1) or takes (sign -1) the quantity to/from the owner's balance row. */
	static void addBalance(Chain chain, String contract, String owner, Asset quantity, int sign) {
		// Unlike eosio.token, whose add_balance stores the given RAM payer on a new balance row,
		// no payer is recorded here, so get_table_rows can only report the contract itself as the
		// payer.
		JsonObject row = chain.row(contract, owner, "accounts", quantity.symbolRaw());
		if (sign < 0) {
			check(row != null, "no balance object found");
			Asset balance = Asset.parse(row.get("balance").getAsString());
			check(balance.amount >= quantity.amount, "overdrawn balance");
			row.addProperty("balance", new Asset(balance.amount - quantity.amount, balance.precision, balance.code).toString());
		} else if (row == null) {
			row = new JsonObject();
			row.addProperty("balance", quantity.toString());
			chain.putRow(contract, owner, "accounts", quantity.symbolRaw(), row);
		} else {
			Asset balance = Asset.parse(row.get("balance").getAsString());
			row.addProperty("balance", new Asset(balance.amount + quantity.amount, balance.precision, balance.code).toString());
		}
	}

	// ---- proton.swaps -----------------------------------------------------------------------------

	private static void swaps(Context ctx) {
		Chain chain = ctx.chain;
		switch (ctx.name) {
			case "depositprep": {
				String owner = ctx.arg("owner");
				ctx.requireAuth(owner);
				for (JsonElement e : ctx.args().getAsJsonArray("symbols")) {
					JsonObject sym = e.getAsJsonObject();
					String contract = sym.get("contract").getAsString();
					String[] symbol = sym.get("sym").getAsString().split(",");
					JsonObject stat = chain.row(contract, symbol[1], "stat", Asset.symbolCodeRaw(symbol[1]));
					check(stat != null, "token " + symbol[1] + "@" + contract + " does not exist");
					if (deposit(chain, owner, contract, symbol[1]) == null) {
						Asset zero = new Asset(0, Integer.parseInt(symbol[0]), symbol[1]);
						JsonObject row = new JsonObject();
						long index = chain.nextKey(SWAPS, owner, "deposits");
						row.addProperty("index", index);
						row.add("balance", extended(zero, contract));
						chain.putRow(SWAPS, owner, "deposits", index, row);
					}
				}
				break;
			}
			case "makeorder1": {
				String maker = ctx.arg("maker");
				ctx.requireAuth(maker);
				JsonObject in = ctx.args().getAsJsonObject("maker_in");
				JsonObject outMin = ctx.args().getAsJsonObject("maker_out_min");
				Asset quantity = Asset.parseChecked(in.get("quantity").getAsString());
				checkToken(chain, in.get("contract").getAsString(), quantity);
				checkToken(chain, outMin.get("contract").getAsString(), Asset.parseChecked(outMin.get("quantity").getAsString()));
				long deadlineSecs = ctx.args().get("deadline_secs").getAsLong();
				check(quantity.amount > 0, "maker_in must be positive");
				check(deadlineSecs > 0, "deadline_secs must be positive");
				JsonObject deposit = deposit(chain, maker, in.get("contract").getAsString(), quantity.code);
				check(deposit != null, "no deposit of " + quantity.code + " found, call depositprep and deposit first");
				Asset balance = Asset.parse(deposit.getAsJsonObject("balance").get("quantity").getAsString());
				check(balance.precision == quantity.precision, "symbol precision mismatch");
				check(balance.amount >= quantity.amount, "insufficient deposit balance");
				deposit.getAsJsonObject("balance").addProperty("quantity",
						new Asset(balance.amount - quantity.amount, balance.precision, balance.code).toString());
				long id = chain.nextKey(SWAPS, SWAPS, "orders1");
				JsonObject order = new JsonObject();
				order.addProperty("id", id);
				order.addProperty("maker", maker);
				order.add("maker_in", in.deepCopy());
				order.add("maker_out_min", outMin.deepCopy());
				order.addProperty("allow_partial", ctx.args().get("allow_partial").getAsBoolean());
				order.addProperty("deadline", Chain.SEC_TIME.format(Instant.ofEpochMilli(
						chain.blockMillis(ctx.trx.blockNum) + deadlineSecs * 1000)));
				order.addProperty("status", "open");
				chain.putRow(SWAPS, SWAPS, "orders1", id, order);
				break;
			}
			default:
				check(false, "unknown action " + ctx.name);
		}
	}

	/** A token transfer that notifies proton.swaps: a deposit, or a swap along the memo's pools. */
	private static void swapsOnTransfer(Context ctx) {
		Chain chain = ctx.chain;
		String from = ctx.arg("from");
		if (!ctx.arg("to").equals(SWAPS) || from.equals(SWAPS)) {
			return;
		}
		Asset in = Asset.parse(ctx.arg("quantity"));
		String memo = ctx.arg("memo").trim();
		if (memo.equals("deposit")) {
			JsonObject deposit = deposit(chain, from, ctx.code, in.code);
			check(deposit != null, "call depositprep before depositing " + in.code);
			Asset balance = Asset.parse(deposit.getAsJsonObject("balance").get("quantity").getAsString());
			deposit.getAsJsonObject("balance").addProperty("quantity",
					new Asset(balance.amount + in.amount, balance.precision, balance.code).toString());
			return;
		}
		// "<pool>><pool>…, <minimum received>", e.g. "XPRUSDC>XBTUSDC, 0.0012 XBTC"
		int comma = memo.indexOf(',');
		check(comma > 0, "invalid memo: expected deposit or <pools>, <minimum>");
		String[] minimum = memo.substring(comma + 1).trim().split(" ");
		check(minimum.length == 2, "invalid minimum in memo");
		BigDecimal minAmount;
		try {
			minAmount = new BigDecimal(minimum[0]);
		} catch (NumberFormatException e) {
			throw ChainException.assertion("invalid minimum in memo");
		}
		String contract = ctx.code;
		Asset amount = in;
		for (String code : memo.substring(0, comma).split(">")) {
			JsonObject pool = chain.row(SWAPS, SWAPS, "pools", Asset.symbolCodeRaw(code.trim()));
			check(pool != null && pool.get("active").getAsInt() != 0, "pool " + code.trim() + " does not exist");
			JsonObject inSide;
			JsonObject outSide;
			if (matches(pool.getAsJsonObject("pool1"), contract, amount.code)) {
				inSide = pool.getAsJsonObject("pool1");
				outSide = pool.getAsJsonObject("pool2");
			} else if (matches(pool.getAsJsonObject("pool2"), contract, amount.code)) {
				inSide = pool.getAsJsonObject("pool2");
				outSide = pool.getAsJsonObject("pool1");
			} else {
				throw ChainException.assertion("pool " + code.trim() + " does not trade " + amount.code);
			}
			Asset r1 = Asset.parse(inSide.get("quantity").getAsString());
			Asset r2 = Asset.parse(outSide.get("quantity").getAsString());
			check(r1.precision == amount.precision, "symbol precision mismatch");
			BigInteger out = BigInteger.valueOf(r2.amount).multiply(BigInteger.valueOf(amount.amount))
					.divide(BigInteger.valueOf(r1.amount).add(BigInteger.valueOf(amount.amount)));
			int fee = pool.getAsJsonObject("fee").get("exchange_fee").getAsInt();
			long paid = out.subtract(out.multiply(BigInteger.valueOf(fee)).divide(BigInteger.valueOf(10000))).longValueExact();
			check(paid > 0, "swap amount too small");
			inSide.addProperty("quantity", new Asset(r1.amount + amount.amount, r1.precision, r1.code).toString());
			outSide.addProperty("quantity", new Asset(r2.amount - paid, r2.precision, r2.code).toString());
			amount = new Asset(paid, r2.precision, r2.code);
			contract = outSide.get("contract").getAsString();
		}
		check(minimum[1].equals(amount.code), "minimum is not in " + amount.code);
		check(amount.decimal().compareTo(minAmount) >= 0,
				"received " + amount + ", less than the minimum " + minimum[0] + " " + minimum[1]);
		JsonObject payout = new JsonObject();
		payout.addProperty("from", SWAPS);
		payout.addProperty("to", from);
		payout.addProperty("quantity", amount.toString());
		payout.addProperty("memo", "swap " + memo.substring(0, comma).trim());
		ctx.inline(contract, "transfer", SWAPS, payout);
	}

	/**
	 * Fills an open OTC order, paying the quantity to its maker, and returns the payout's result.
	 * Past its deadline the order expires instead.
	 */
	static JsonObject fillOrder(Chain chain, long id, String quantity) {
		JsonObject order = chain.row(SWAPS, SWAPS, "orders1", id);
		if (order == null) {
			throw ChainException.assertion("order " + id + " does not exist");
		}
		check(order.get("status").getAsString().equals("open"), "order " + id + " is " + order.get("status").getAsString());
		String maker = order.get("maker").getAsString();
		if (System.currentTimeMillis() / 1000 > Chain.parseSeconds(order.get("deadline").getAsString())) {
			JsonObject in = order.getAsJsonObject("maker_in");
			Asset refund = Asset.parse(in.get("quantity").getAsString());
			JsonObject deposit = deposit(chain, maker, in.get("contract").getAsString(), refund.code);
			Asset balance = Asset.parse(deposit.getAsJsonObject("balance").get("quantity").getAsString());
			deposit.getAsJsonObject("balance").addProperty("quantity",
					new Asset(balance.amount + refund.amount, balance.precision, balance.code).toString());
			order.addProperty("status", "expired");
			throw ChainException.assertion("order " + id + " expired; its maker_in went back to the maker's deposit");
		}
		JsonObject outMin = order.getAsJsonObject("maker_out_min");
		Asset min = Asset.parse(outMin.get("quantity").getAsString());
		Asset out = Asset.parseChecked(quantity);
		check(out.code.equals(min.code) && out.precision == min.precision, "order " + id + " pays in " + min.code);
		check(out.amount >= min.amount, "fill " + out + " is below the order's minimum " + min);
		JsonObject result = chain.transfer(outMin.get("contract").getAsString(), SWAPS, maker, out.toString(), "otc order " + id);
		chain.row(SWAPS, SWAPS, "orders1", id).addProperty("status", "filled");
		return result;
	}

	/** The quantity is of a token the contract issues, at the token's precision. */
	private static void checkToken(Chain chain, String contract, Asset quantity) {
		JsonObject stat = chain.row(contract, quantity.code, "stat", quantity.symbolRaw());
		check(stat != null, "token " + quantity.code + "@" + contract + " does not exist");
		check(Asset.parse(stat.get("supply").getAsString()).precision == quantity.precision, "symbol precision mismatch");
	}

	private static boolean matches(JsonObject side, String contract, String code) {
		return side.get("contract").getAsString().equals(contract)
				&& Asset.parse(side.get("quantity").getAsString()).code.equals(code);
	}

	private static JsonObject deposit(Chain chain, String owner, String contract, String code) {
		for (Map.Entry<Long, JsonObject> e : chain.table(SWAPS, owner, "deposits").entrySet()) {
			JsonObject balance = e.getValue().getAsJsonObject("balance");
			if (balance.get("contract").getAsString().equals(contract)
					&& Asset.parse(balance.get("quantity").getAsString()).code.equals(code)) {
				return e.getValue();
			}
		}
		return null;
	}

	static JsonObject extended(Asset quantity, String contract) {
		JsonObject e = new JsonObject();
		e.addProperty("quantity", quantity.toString());
		e.addProperty("contract", contract);
		return e;
	}

	// ---- assets -----------------------------------------------------------------------------------

	/** An EOSIO asset: amount in the smallest unit, precision, symbol code ("1.0000 XPR"). */
	static final class Asset {
		static final long MAX_AMOUNT = (1L << 62) - 1;
		final long amount;
		final int precision;
		final String code;

		Asset(long amount, int precision, String code) {
			this.amount = amount;
			this.precision = precision;
			this.code = code;
		}

		static Asset parse(String text) {
			String[] parts = text.trim().split(" ");
			if (parts.length != 2 || !parts[1].matches("[A-Z]{1,7}") || !parts[0].matches("-?\\d+(\\.\\d+)?")) {
				throw new IllegalArgumentException("invalid asset: " + text);
			}
			int dot = parts[0].indexOf('.');
			int precision = dot < 0 ? 0 : parts[0].length() - dot - 1;
			check(precision <= 18, "precision too large");
			BigInteger amount = new BigInteger(parts[0].replace(".", ""));
			check(amount.abs().compareTo(BigInteger.valueOf(MAX_AMOUNT)) <= 0, "magnitude of asset amount must be less than 2^62");
			return new Asset(amount.longValue(), precision, parts[1]);
		}

		/** parse, reporting a malformed asset as the contract's "invalid quantity". */
		static Asset parseChecked(String text) {
			try {
				return parse(text);
			} catch (IllegalArgumentException e) {
				throw ChainException.assertion("invalid quantity");
			}
		}

		static long symbolCodeRaw(String code) {
			long raw = 0;
			for (int i = code.length() - 1; i >= 0; i--) {
				raw = raw << 8 | code.charAt(i);
			}
			return raw;
		}

		long symbolRaw() {
			return symbolCodeRaw(code);
		}

		BigDecimal decimal() {
			return BigDecimal.valueOf(amount, precision);
		}

		@Override
		public String toString() {
			return decimal().toPlainString() + " " + code;
		}
	}
}
