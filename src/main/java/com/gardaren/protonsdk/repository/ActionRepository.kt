/*
 * Calls the chain node and history HTTP APIs for chain info, ABIs, transaction pushes, table rows
 * and transfer history, and saves actions through the DAO. Each call joins a base URL and an
 * endpoint path, sends a Gson body and turns the Retrofit response into a Resource, so a failed
 * call returns an error Resource instead of throwing. fetchActions then maps each history entry to
 * an Action through parse.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.db.ActionDao
import com.gardaren.protonsdk.model.Action
import com.gardaren.protonsdk.model.ActionTrace
import com.gardaren.protonsdk.model.ActionTraceAct
import com.gardaren.protonsdk.model.ActionTraceActAuthorization
import com.gardaren.protonsdk.model.ActionTraceActData
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ActionRepository(
    private val actionDao: ActionDao,
    private val protonChainService: ProtonChainService
) {
    suspend fun addActions(actions: List<Action>) = actionDao.insertAll(actions)

    suspend fun getInfo(chainUrl: String): Resource<JsonObject> =
        protonChainService.getInfo(joinUrl(chainUrl, "/v1/chain/get_info"), JsonObject()).toResource()

    /** A contract's ABI JSON (get_abi). */
    suspend fun getAbi(chainUrl: String, contract: String): Resource<JsonObject> {
        val body = JsonObject().apply { addProperty("account_name", contract) }
        val response = protonChainService.getAbi(joinUrl(chainUrl, "/v1/chain/get_abi"), body).toResource()
        // A success without an abi field counts as a failure: the error keeps the node's message
        // and code, or else names the contract with code -1.
        val abi = response.data?.getAsJsonObject("abi") ?: return Resource.error(response.message ?: "no ABI for $contract", response.code ?: -1)
        return Resource.success(abi)
    }

    /** push_transaction; an error carries the node's error body. */
    suspend fun pushTransaction(chainUrl: String, signatures: List<String>, packedTrx: String): Resource<JsonObject> {
        val body = JsonObject().apply {
            add("signatures", JsonArray().apply { signatures.forEach { add(it) } })
            // Compression 0 and empty context-free data mark packedTrx as an uncompressed
            // transaction with no context-free part.
            addProperty("compression", 0)
            addProperty("packed_context_free_data", "")
            addProperty("packed_trx", packedTrx)
        }
        return protonChainService.pushTransaction(joinUrl(chainUrl, "/v1/chain/push_transaction"), body).toResource()
    }

    suspend fun getTableRows(chainUrl: String, body: JsonObject): Resource<JsonObject> =
        protonChainService.getTableRows(joinUrl(chainUrl, "/v1/chain/get_table_rows"), body).toResource()

    /** The account's transfers of one token, newest first (history API get_actions). */
    suspend fun fetchActions(
        hyperionHistoryUrl: String, accountName: String, contract: String, symbol: String, skip: Int, limit: Int
    ): Resource<List<Action>> {
        val response = protonChainService.getActions(
            joinUrl(hyperionHistoryUrl, "/v2/history/get_actions"), accountName, "$contract:transfer", skip, limit, "desc"
        ).toResource()
        // Skip and limit page the contract's transfers before the symbol filter runs, so a page
        // may hold fewer than limit items.
        val actions = response.data?.asJsonObject?.getAsJsonArray("actions")
            ?: return Resource.error(response.message ?: "", response.code ?: -1)
        // Keeps an action when its quantity ends in a space and the symbol: "10.0000 ABC" passes
        // for ABC but not for BC, and missing data or quantity drops the action.
        return Resource.success(actions.map { parse(accountName, it.asJsonObject) }
            .filter { it.actionTrace.act.data?.quantity?.endsWith(" $symbol") == true })
    }

    private fun parse(accountName: String, json: JsonObject): Action {
        // Absent or JSON null gives null, a primitive gives its string, and an object or array
        // gives its JSON text.
        fun JsonObject.s(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        val act = json.getAsJsonObject("act")
        val data: JsonElement? = act.get("data")
        val actData = if (data != null && data.isJsonObject) data.asJsonObject.let {
            ActionTraceActData(it.s("from"), it.s("to"), it.s("quantity"), it.s("memo"), it.s("receiver"),
                it.s("stake_cpu_quantity"), it.s("stake_net_quantity"), it.s("unstake_cpu_quantity"), it.s("unstake_net_quantity"))
        } else null
        val authorization = act.getAsJsonArray("authorization")?.map {
            val level = it.asJsonObject
            ActionTraceActAuthorization(level.get("actor").asString, level.get("permission").asString)
        } ?: emptyList()
        // @timestamp wins over timestamp, else an empty string is used; global_sequence,
        // block_num, trx_id, account, name, actor and permission must be present or parsing
        // throws.
        return Action(
            json.get("global_sequence").asLong, json.get("block_num").asLong, json.s("@timestamp") ?: json.s("timestamp") ?: "",
            accountName, ActionTrace(json.get("trx_id").asString, ActionTraceAct(act.get("account").asString, act.get("name").asString, authorization, actData))
        )
    }
}
