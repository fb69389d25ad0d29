/*
 * Stand-in for the app's OTC desk (api/ProtonSwapOTCService.kt, reached through protonSwapOTCUrl):
 * quotes priced from the local chain's proton.swaps pools (their mid price, less the desk's spread,
 * with no slippage, so the desk beats the pools on large trades, up to a tenth of a pool), and the filling of an order the
 * app placed on the chain (proton.swaps orders1): when the desk's price meets the order's minimum,
 * the chain fills it (pays the maker, marks the order filled).
 */
package com.gardaren.localnet;

import com.gardaren.localnet.LocalNet.Request;
import com.gardaren.localnet.LocalNet.Response;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;

public final class Otc {
	static final String SWAPS = "proton.swaps";
	/** The desk's spread off the pools' mid price (0.005 = 0.5 %). */
	public static volatile BigDecimal spread = new BigDecimal("0.005");

	private Otc() {
	}

	static void register(LocalNet net) {
		net.route("GET", "/v1/quote/", Otc::quote);
		net.route("GET", "/v1/order/", Otc::order);
	}

	/**
	 * A price of one token in another, the precision of the latter and its reserve in the last pool;
	 * null when no pools join them.
	 */
	private static BigDecimal[] price(String from, String to) {
		List<JsonObject> pools = Chain.get().rows(SWAPS, SWAPS, "pools");
		BigDecimal[] direct = hop(pools, from, to);
		if (direct != null) {
			return direct;
		}
		for (JsonObject pool : pools) {
			for (String side : new String[] {"pool1", "pool2"}) {
				String via = symbol(pool, side);
				BigDecimal[] first = hop(pools, from, via);
				BigDecimal[] second = first == null ? null : hop(pools, via, to);
				if (second != null) {
					return new BigDecimal[] {first[0].multiply(second[0], MathContext.DECIMAL64), second[1], second[2]};
				}
			}
		}
		return null;
	}

	private static BigDecimal[] hop(List<JsonObject> pools, String from, String to) {
		for (JsonObject pool : pools) {
			if (pool.has("active") && pool.get("active").getAsInt() == 0) {
				continue;
			}
			for (String[] sides : new String[][] {{"pool1", "pool2"}, {"pool2", "pool1"}}) {
				if (symbol(pool, sides[0]).equals(from) && symbol(pool, sides[1]).equals(to)) {
					String[] in = quantity(pool, sides[0]);
					String[] out = quantity(pool, sides[1]);
					BigDecimal reserveIn = new BigDecimal(in[0]);
					if (reserveIn.signum() > 0) {
						BigDecimal rate = new BigDecimal(out[0]).divide(reserveIn, MathContext.DECIMAL64);
						int precision = out[0].contains(".") ? out[0].length() - out[0].indexOf('.') - 1 : 0;
						return new BigDecimal[] {rate, BigDecimal.valueOf(precision), new BigDecimal(out[0])};
					}
				}
			}
		}
		return null;
	}

	private static String[] quantity(JsonObject pool, String side) {
		return Users.str(pool.getAsJsonObject(side), "quantity").split(" ");
	}

	private static String symbol(JsonObject pool, String side) {
		String[] q = quantity(pool, side);
		return q.length == 2 ? q[1] : "";
	}

	/**
	 * What the desk pays for this amount, at the quoted token's precision; null without a market or
	 * beyond the desk's depth (a tenth of the pool's reserve).
	 */
	private static BigDecimal offer(String from, BigDecimal amount, String to) {
		BigDecimal[] price = price(from, to);
		if (price == null) {
			return null;
		}
		BigDecimal pay = amount.multiply(price[0]).multiply(BigDecimal.ONE.subtract(spread))
				.setScale(price[1].intValue(), RoundingMode.DOWN);
		return pay.compareTo(price[2].movePointLeft(1)) > 0 ? null : pay;
	}

	private static Response quote(Request request) {
		String[] parts = request.path.substring("/v1/quote/".length()).split("/");
		JsonObject o = new JsonObject();
		o.addProperty("token", parts.length == 3 ? parts[2] : "");
		BigDecimal qty = null;
		try {
			BigDecimal amount = new BigDecimal(parts[1]);
			qty = parts.length == 3 && amount.signum() > 0 ? offer(parts[0], amount, parts[2]) : null;
		} catch (RuntimeException e) {
			// no amount: no quote
		}
		o.addProperty("success", qty != null && qty.signum() > 0);
		o.addProperty("qty", qty == null ? 0 : qty.doubleValue());
		o.addProperty("errormsg", qty == null ? "No quote for " + String.join(" ", parts) : "");
		return Response.ok(o);
	}

	private static synchronized Response order(Request request) {
		String id = request.path.substring("/v1/order/".length());
		JsonObject order = null;
		for (JsonObject row : Chain.get().rows(SWAPS, SWAPS, "orders1")) {
			if (row.get("id").getAsString().equals(id)) {
				order = row;
			}
		}
		if (order == null) {
			return Response.json(404, result(false, "", "No order " + id));
		}
		String status = Users.str(order, "status");
		if (status.equals("filled") || status.equals("cancelled") || status.equals("expired")) {
			return Response.ok(result(false, "", "The order is " + status));
		}
		String deadline = Users.str(order, "deadline").replace("Z", "");
		if (!deadline.isEmpty() && LocalDateTime.parse(deadline.contains(".") ? deadline.substring(0, deadline.indexOf('.')) : deadline)
				.toInstant(ZoneOffset.UTC).isBefore(Instant.now())) {
			return Response.ok(result(false, "", "The order has expired"));
		}
		String[] in = Users.str(order.getAsJsonObject("maker_in"), "quantity").split(" ");
		String[] min = Users.str(order.getAsJsonObject("maker_out_min"), "quantity").split(" ");
		if (in.length != 2 || min.length != 2) {
			return Response.ok(result(false, "", "The order has no amounts"));
		}
		BigDecimal pay = offer(in[1], new BigDecimal(in[0]), min[1]);
		if (pay == null) {
			return Response.ok(result(false, "", "No quote for " + in[0] + " " + in[1] + " in " + min[1]));
		}
		BigDecimal minimum = new BigDecimal(min[0]);
		if (pay.compareTo(minimum) < 0) {
			return Response.ok(result(false, "", "The price moved: " + pay.toPlainString() + " " + min[1] + " is below the minimum"));
		}
		JsonObject filled;
		try {
			filled = Chain.get().fillOrder(order.get("id").getAsLong(),
					pay.setScale(minimum.scale(), RoundingMode.DOWN).toPlainString() + " " + min[1]);
		} catch (ChainException e) {
			return Response.ok(result(false, "", e.getMessage()));
		}
		return Response.ok(result(true, Users.str(filled, "transaction_id"), ""));
	}

	private static JsonObject result(boolean success, String txid, String error) {
		JsonObject o = new JsonObject();
		o.addProperty("success", success);
		o.addProperty("transaction_id", txid);
		o.addProperty("errormsg", error);
		return o;
	}
}
