/*
 * Part of the stand-in for the chain node: the ABIs (as get_abi answers them) of the contracts the
 * local chain runs: the tokens (eosio.token, xtokens), the system tables (eosio, eosio.proton),
 * the token registry (token.proton), the swap contract (proton.swaps) and the wrap contract
 * (proton.wrap). Each one holds the actions the local chain executes and the tables it keeps.
 */
package com.gardaren.localnet;

final class ChainAbis {
	private ChainAbis() {
	}

	/**
	 * Only transfer and open are declared as actions. The eosio.token ABI also has create, issue,
	 * retire and close, so the data of those actions cannot be encoded or decoded against this
	 * ABI.
	 */
	static final String TOKEN = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],
			 "structs":[
			  {"name":"transfer","base":"","fields":[{"name":"from","type":"name"},{"name":"to","type":"name"},
			    {"name":"quantity","type":"asset"},{"name":"memo","type":"string"}]},
			  {"name":"open","base":"","fields":[{"name":"owner","type":"name"},{"name":"symbol","type":"symbol"},
			    {"name":"ram_payer","type":"name"}]},
			  {"name":"account","base":"","fields":[{"name":"balance","type":"asset"}]},
			  {"name":"currency_stats","base":"","fields":[{"name":"supply","type":"asset"},
			    {"name":"max_supply","type":"asset"},{"name":"issuer","type":"name"}]}],
			 "actions":[{"name":"transfer","type":"transfer","ricardian_contract":""},
			  {"name":"open","type":"open","ricardian_contract":""}],
			 "tables":[
			  {"name":"accounts","index_type":"i64","key_names":[],"key_types":[],"type":"account"},
			  {"name":"stat","index_type":"i64","key_names":[],"key_types":[],"type":"currency_stats"}]}
			""";

	/**
	 * No actions are declared. voter_info types its vote weights as string and is_proxy as uint8,
	 * where the system contract uses float64 and bool and has further fields after is_proxy.
	 */
	static final String SYSTEM = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],"actions":[],
			 "structs":[
			  {"name":"voter_info","base":"","fields":[{"name":"owner","type":"name"},{"name":"proxy","type":"name"},
			    {"name":"producers","type":"name[]"},{"name":"staked","type":"int64"},
			    {"name":"last_vote_weight","type":"string"},{"name":"proxied_vote_weight","type":"string"},
			    {"name":"is_proxy","type":"uint8"}]}],
			 "tables":[{"name":"voters","index_type":"i64","key_names":[],"key_types":[],"type":"voter_info"}]}
			""";

	static final String PROTON = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],"actions":[],
			 "structs":[
			  {"name":"name_pair","base":"","fields":[{"name":"first","type":"name"},{"name":"second","type":"name"}]},
			  {"name":"kyc_prov","base":"","fields":[{"name":"kyc_provider","type":"name"},
			    {"name":"kyc_level","type":"string"},{"name":"kyc_date","type":"uint64"}]},
			  {"name":"userinfo","base":"","fields":[{"name":"acc","type":"name"},{"name":"name","type":"string"},
			    {"name":"avatar","type":"string"},{"name":"verified","type":"uint8"},{"name":"date","type":"uint64"},
			    {"name":"verifiedon","type":"uint64"},{"name":"verifier","type":"name"},{"name":"raccs","type":"name[]"},
			    {"name":"aacts","type":"name_pair[]"},{"name":"ac","type":"name_pair[]"},{"name":"kyc","type":"kyc_prov[]"}]},
			  {"name":"votersxpr","base":"","fields":[{"name":"acc","type":"name"},{"name":"staked","type":"uint64"},
			    {"name":"isqualified","type":"uint8"},{"name":"claimamount","type":"uint64"},{"name":"lastclaim","type":"uint64"}]},
			  {"name":"refundsxpr","base":"","fields":[{"name":"owner","type":"name"},{"name":"quantity","type":"asset"},
			    {"name":"request_time","type":"time_point_sec"}]}],
			 "tables":[
			  {"name":"usersinfo","index_type":"i64","key_names":[],"key_types":[],"type":"userinfo"},
			  {"name":"votersxpr","index_type":"i64","key_names":[],"key_types":[],"type":"votersxpr"},
			  {"name":"refundsxpr","index_type":"i64","key_names":[],"key_types":[],"type":"refundsxpr"}]}
			""";

	static final String REGISTRY = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],"actions":[],
			 "structs":[
			  {"name":"token","base":"","fields":[{"name":"id","type":"uint64"},{"name":"tcontract","type":"name"},
			    {"name":"tname","type":"string"},{"name":"url","type":"string"},{"name":"desc","type":"string"},
			    {"name":"iconurl","type":"string"},{"name":"symbol","type":"symbol"},{"name":"blisted","type":"bool"}]}],
			 "tables":[{"name":"tokens","index_type":"i64","key_names":[],"key_types":[],"type":"token"}]}
			""";

	static final String SWAPS = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],
			 "structs":[
			  {"name":"extended_symbol","base":"","fields":[{"name":"sym","type":"symbol"},{"name":"contract","type":"name"}]},
			  {"name":"depositprep","base":"","fields":[{"name":"owner","type":"name"},
			    {"name":"symbols","type":"extended_symbol[]"}]},
			  {"name":"makeorder1","base":"","fields":[{"name":"maker","type":"name"},
			    {"name":"maker_in","type":"extended_asset"},{"name":"maker_out_min","type":"extended_asset"},
			    {"name":"allow_partial","type":"bool"},{"name":"deadline_secs","type":"uint32"}]},
			  {"name":"pool_fee","base":"","fields":[{"name":"exchange_fee","type":"uint16"},
			    {"name":"add_liquidity_fee","type":"uint16"},{"name":"remove_liquidity_fee","type":"uint16"}]},
			  {"name":"pool","base":"","fields":[{"name":"lt_symbol","type":"symbol"},{"name":"creator","type":"name"},
			    {"name":"memo","type":"string"},{"name":"pool1","type":"extended_asset"},{"name":"pool2","type":"extended_asset"},
			    {"name":"hash","type":"checksum256"},{"name":"fee","type":"pool_fee"},{"name":"active","type":"uint8"}]},
			  {"name":"deposit","base":"","fields":[{"name":"index","type":"uint64"},{"name":"balance","type":"extended_asset"}]},
			  {"name":"order","base":"","fields":[{"name":"id","type":"uint64"},{"name":"maker","type":"name"},
			    {"name":"maker_in","type":"extended_asset"},{"name":"maker_out_min","type":"extended_asset"},
			    {"name":"allow_partial","type":"bool"},{"name":"deadline","type":"time_point_sec"},{"name":"status","type":"string"}]}],
			 "actions":[{"name":"depositprep","type":"depositprep","ricardian_contract":""},
			  {"name":"makeorder1","type":"makeorder1","ricardian_contract":""}],
			 "tables":[
			  {"name":"pools","index_type":"i64","key_names":[],"key_types":[],"type":"pool"},
			  {"name":"deposits","index_type":"i64","key_names":[],"key_types":[],"type":"deposit"},
			  {"name":"orders1","index_type":"i64","key_names":[],"key_types":[],"type":"order"}]}
			""";

	static final String WRAP = """
			{"version":"eosio::abi/1.1","types":[],"variants":[],"ricardian_clauses":[],
			 "structs":[
			  {"name":"generateauth","base":"","fields":[{"name":"protonAccount","type":"name"},{"name":"time","type":"string"}]},
			  {"name":"address","base":"","fields":[{"name":"index","type":"uint64"},{"name":"account","type":"name"},
			    {"name":"coin","type":"string"},{"name":"wallet","type":"string"},{"name":"address","type":"string"},
			    {"name":"address_hash","type":"checksum256"}]},
			  {"name":"wrap","base":"","fields":[{"name":"index","type":"uint64"},{"name":"proton_account","type":"name"},
			    {"name":"coin","type":"string"},{"name":"wallet","type":"string"},{"name":"deposit_address","type":"string"},
			    {"name":"balance","type":"extended_asset"},{"name":"status","type":"string"},{"name":"confirmations","type":"uint64"},
			    {"name":"finish_txid","type":"string"},{"name":"txid","type":"string"}]}],
			 "actions":[{"name":"generateauth","type":"generateauth","ricardian_contract":""}],
			 "tables":[
			  {"name":"addresses","index_type":"i64","key_names":[],"key_types":[],"type":"address"},
			  {"name":"wraps","index_type":"i64","key_names":[],"key_types":[],"type":"wrap"}]}
			""";
}
