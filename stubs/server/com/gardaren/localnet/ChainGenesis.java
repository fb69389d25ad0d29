/*
 * Part of the stand-in for the chain: the genesis state the local chain starts from: the system
 * and contract accounts (keys made fresh at each start, held by nobody), the XPR and xtokens
 * tokens, the token registry (token.proton tokens, icons served by ChainNode), and the swap pools
 * with their liquidity held by proton.swaps.
 */
package com.gardaren.localnet;

import com.google.gson.JsonObject;
import com.renvorix.esr.crypto.PrivateKey;

final class ChainGenesis {
	private ChainGenesis() {
	}

	static void seed(Chain chain) {
		String[][] accounts = {
				{"eosio", "system", ChainAbis.SYSTEM}, {"eosio.token", "token", ChainAbis.TOKEN},
				{"xtokens", "token", ChainAbis.TOKEN}, {"eosio.proton", "system", ChainAbis.PROTON},
				{"token.proton", "system", ChainAbis.REGISTRY}, {"proton.swaps", "swaps", ChainAbis.SWAPS},
				{"proton.wrap", "wrap", ChainAbis.WRAP}};
		for (String[] a : accounts) {
			String key = PrivateKey.generate().getPublicKey().toString();
			chain.createAccount(a[0], key, key);
			chain.setContract(a[0], a[1], a[2]);
		}
		// contract, precision, code, max supply (whole units), issuer, name, description
		String[][] tokens = {
				{"eosio.token", "4", "XPR", "10000000000", "eosio", "Proton", "The chain's system token"},
				{"xtokens", "8", "XBTC", "21000000", "xtokens", "Wrapped Bitcoin", "Bitcoin wrapped on the chain"},
				{"xtokens", "8", "XETH", "120000000", "xtokens", "Wrapped Ether", "Ether wrapped on the chain"},
				{"xtokens", "6", "XUSDT", "10000000000", "xtokens", "Wrapped Tether", "USDT wrapped on the chain"},
				{"xtokens", "6", "XUSDC", "10000000000", "xtokens", "Wrapped USD Coin", "USDC wrapped on the chain"}};
		long id = 0;
		for (String[] t : tokens) {
			int precision = Integer.parseInt(t[1]);
			JsonObject stat = new JsonObject();
			stat.addProperty("supply", asset("0", precision, t[2]));
			stat.addProperty("max_supply", asset(t[3], precision, t[2]));
			stat.addProperty("issuer", t[4]);
			chain.putRow(t[0], t[2], "stat", ChainContracts.Asset.symbolCodeRaw(t[2]), stat);
			JsonObject token = new JsonObject();
			token.addProperty("id", id);
			token.addProperty("tcontract", t[0]);
			token.addProperty("tname", t[5]);
			token.addProperty("url", "");
			token.addProperty("desc", t[6]);
			token.addProperty("iconurl", LocalNet.BASE_URL + ChainNode.ICON_PATH + t[2] + ".png");
			token.addProperty("symbol", precision + "," + t[2]);
			token.addProperty("blisted", false);
			chain.putRow("token.proton", "token.proton", "tokens", id++, token);
		}
		// lt symbol, pool1 (contract, quantity), pool2 (contract, quantity), exchange fee (1/10000)
		String[][] pools = {
				{"8,XPRUSDC", "eosio.token", "50000000.0000 XPR", "xtokens", "100000.000000 XUSDC", "20"},
				{"8,XPRUSDT", "eosio.token", "25000000.0000 XPR", "xtokens", "50000.000000 XUSDT", "20"},
				{"8,XBTUSDC", "xtokens", "10.00000000 XBTC", "xtokens", "400000.000000 XUSDC", "30"},
				{"8,XETUSDC", "xtokens", "100.00000000 XETH", "xtokens", "250000.000000 XUSDC", "30"}};
		for (String[] p : pools) {
			mint(chain, p[1], ChainContracts.Asset.parse(p[2]));
			mint(chain, p[3], ChainContracts.Asset.parse(p[4]));
			JsonObject fee = new JsonObject();
			fee.addProperty("exchange_fee", Integer.parseInt(p[5]));
			fee.addProperty("add_liquidity_fee", 0);
			fee.addProperty("remove_liquidity_fee", 0);
			JsonObject pool = new JsonObject();
			pool.addProperty("lt_symbol", p[0]);
			pool.addProperty("creator", "proton.swaps");
			pool.addProperty("memo", "");
			pool.add("pool1", ChainContracts.extended(ChainContracts.Asset.parse(p[2]), p[1]));
			pool.add("pool2", ChainContracts.extended(ChainContracts.Asset.parse(p[4]), p[3]));
			pool.addProperty("hash", Chain.hex(new byte[32]));
			pool.add("fee", fee);
			pool.addProperty("active", 1);
			String code = p[0].substring(p[0].indexOf(',') + 1);
			chain.putRow("proton.swaps", "proton.swaps", "pools", ChainContracts.Asset.symbolCodeRaw(code), pool);
		}
	}

	/** Genesis liquidity: the pool's reserves held by proton.swaps, counted in the token's supply. */
	private static void mint(Chain chain, String contract, ChainContracts.Asset quantity) {
		JsonObject stat = chain.row(contract, quantity.code, "stat", quantity.symbolRaw());
		ChainContracts.Asset supply = ChainContracts.Asset.parse(stat.get("supply").getAsString());
		stat.addProperty("supply", new ChainContracts.Asset(supply.amount + quantity.amount, supply.precision, supply.code).toString());
		ChainContracts.addBalance(chain, contract, "proton.swaps", quantity, 1);
	}

	private static String asset(String whole, int precision, String code) {
		return new ChainContracts.Asset(Long.parseLong(whole) * (long) Math.pow(10, precision), precision, code).toString();
	}
}
