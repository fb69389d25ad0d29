/*
 * Stand-in for the SDK's own service on protonChainUrl: the chain provider document (the local
 * chain's id, its node and history API on this server, each by host name and by loopback
 * address), token exchange rates (computed from the local chain's swap pools against the USD
 * stable tokens, market cap from each token's supply), and account name / avatar updates, applied
 * to the account's eosio.proton usersinfo row once the request's signature is checked against the
 * account's keys.
 */
package com.gardaren.localnet;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvorix.esr.crypto.Hash;
import com.renvorix.esr.crypto.PublicKey;
import com.renvorix.esr.crypto.Signature;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class SdkService {
	static final String CHAIN_PROVIDER_PATH = "/v1/sdk/chain-provider";
	static final String EXCHANGE_RATE_PATH = "/v1/sdk/exchange-rates";
	static final String ACCOUNT_NAME_PATH = "/v1/sdk/account/name";
	static final String ACCOUNT_AVATAR_PATH = "/v1/sdk/account/avatar";
	/** Tokens worth one US dollar, the anchors of the rates. */
	private static final List<String> USD_TOKENS = List.of("XUSDT", "XUSDC");

	private final Chain chain = Chain.get();

	static void register(LocalNet net) {
		SdkService service = new SdkService();
		net.route("GET", CHAIN_PROVIDER_PATH, r -> LocalNet.Response.ok(service.chainProvider()));
		net.route("GET", EXCHANGE_RATE_PATH, r -> LocalNet.Response.ok(service.exchangeRates()));
		net.route("POST", ACCOUNT_NAME_PATH, r -> service.updateProfile(r, "name"));
		net.route("POST", ACCOUNT_AVATAR_PATH, r -> service.updateProfile(r, "avatar"));
	}

	private JsonObject chainProvider() {
		JsonObject doc = new JsonObject();
		doc.addProperty("chainId", chain.chainId());
		doc.addProperty("name", "Local chain");
		doc.addProperty("description", "The chain of the local servers");
		doc.addProperty("iconUrl", LocalNet.BASE_URL + ChainNode.ICON_PATH + "XPR.png");
		doc.addProperty("isTestnet", true);
		doc.addProperty("chainUrl", LocalNet.BASE_URL);
		doc.addProperty("hyperionHistoryUrl", LocalNet.BASE_URL);
		JsonArray urls = new JsonArray();
		urls.add(LocalNet.BASE_URL);
		urls.add("http://127.0.0.1:" + LocalNet.PORT);
		doc.add("chainUrls", urls);
		doc.add("hyperionHistoryUrls", urls.deepCopy());
		doc.addProperty("explorerName", "Local explorer");
		doc.addProperty("explorerUrl", LocalNet.BASE_URL + "/explorer");
		doc.addProperty("resourceTokenSymbol", "XPR");
		doc.addProperty("resourceTokenContract", "eosio.token");
		doc.addProperty("systemTokenSymbol", "XPR");
		doc.addProperty("systemTokenContract", "eosio.token");
		doc.addProperty("createAccountPath", "");
		doc.addProperty("updateAccountAvatarPath", ACCOUNT_AVATAR_PATH);
		doc.addProperty("updateAccountNamePath", ACCOUNT_NAME_PATH);
		doc.addProperty("exchangeRatePath", EXCHANGE_RATE_PATH);
		doc.add("kycProviders", new JsonArray());
		return doc;
	}

	/**
	 * Each registry token's USD price, walking the swap pools out from the USD tokens (a pool's
	 * reserves give the price of one side in the other), and its market cap (price × supply).
	 */
	private JsonArray exchangeRates() {
		Map<String, Double> prices = new HashMap<>();
		Deque<String> known = new ArrayDeque<>();
		for (JsonObject token : chain.rows("token.proton", "token.proton", "tokens")) {
			String id = tokenId(token.get("tcontract").getAsString(), token.get("symbol").getAsString().split(",")[1]);
			if (USD_TOKENS.contains(id.split(":")[1])) {
				prices.put(id, 1.0);
				known.add(id);
			}
		}
		List<JsonObject> pools = chain.rows("proton.swaps", "proton.swaps", "pools");
		while (!known.isEmpty()) {
			String id = known.poll();
			for (JsonObject pool : pools) {
				JsonObject[] sides = {pool.getAsJsonObject("pool1"), pool.getAsJsonObject("pool2")};
				for (int i = 0; i < 2; i++) {
					JsonObject other = sides[1 - i];
					String otherId = tokenId(other.get("contract").getAsString(), symbol(other));
					if (id.equals(tokenId(sides[i].get("contract").getAsString(), symbol(sides[i]))) && !prices.containsKey(otherId)
							&& amount(other) > 0) {
						prices.put(otherId, prices.get(id) * amount(sides[i]) / amount(other));
						known.add(otherId);
					}
				}
			}
		}
		JsonArray rates = new JsonArray();
		for (JsonObject token : chain.rows("token.proton", "token.proton", "tokens")) {
			String contract = token.get("tcontract").getAsString();
			String code = token.get("symbol").getAsString().split(",")[1];
			double price = prices.getOrDefault(tokenId(contract, code), 0.0);
			double supply = 0;
			for (JsonObject stat : chain.rows(contract, code, "stat")) {
				supply = new BigDecimal(stat.get("supply").getAsString().split(" ")[0]).doubleValue();
			}
			JsonObject usd = new JsonObject();
			usd.addProperty("price", price);
			usd.addProperty("priceChangePercent", 0.0);
			usd.addProperty("marketCap", price * supply);
			usd.addProperty("volume", 0.0);
			JsonObject byCurrency = new JsonObject();
			byCurrency.add("USD", usd);
			JsonObject rate = new JsonObject();
			rate.addProperty("contract", contract);
			rate.addProperty("symbol", code);
			rate.add("rates", byCurrency);
			rates.add(rate);
		}
		return rates;
	}

	private static String tokenId(String contract, String code) {
		return contract + ":" + code;
	}

	private static String symbol(JsonObject extendedAsset) {
		return extendedAsset.get("quantity").getAsString().split(" ")[1];
	}

	private static double amount(JsonObject extendedAsset) {
		return new BigDecimal(extendedAsset.get("quantity").getAsString().split(" ")[0]).doubleValue();
	}

	/**
	 * {account, <field>: value, signature}: the signature over sha256("account:field:value") must
	 * come from a key of the account; then the usersinfo row's field takes the value.
	 */
	private LocalNet.Response updateProfile(LocalNet.Request request, String field) {
		JsonObject body = request.json().getAsJsonObject();
		if (!body.has("account") || !body.has(field) || !body.has("signature")) {
			return error(400, "account, " + field + " and signature are required");
		}
		String account = body.get("account").getAsString();
		String value = body.get(field).getAsString();
		byte[] digest = Hash.sha256((account + ":" + field + ":" + value).getBytes(StandardCharsets.UTF_8));
		PublicKey signer;
		try {
			signer = Signature.fromString(body.get("signature").getAsString()).recover(digest);
		} catch (RuntimeException e) {
			return error(400, "invalid signature");
		}
		if (!chain.accountsForKey(signer.toString()).contains(account)) {
			return error(401, "the signature is not by a key of " + account);
		}
		JsonObject changes = new JsonObject();
		changes.addProperty(field, value);
		try {
			chain.updateProfile(account, changes);
		} catch (ChainException e) {
			return LocalNet.Response.json(500, e.toJson());
		}
		return LocalNet.Response.ok(chain.profile(account));
	}

	private static LocalNet.Response error(int status, String message) {
		JsonObject error = new JsonObject();
		error.addProperty("message", message);
		return LocalNet.Response.json(status, error);
	}
}
