/*
 * Reads an account's profile row from the eosio.proton usersinfo table, turns it into an
 * AccountContact, and forwards signed profile updates to a given URL. The read bounds the table to
 * the account name on both sides and asks for one row. With no body or no rows, it returns a
 * contact built from the name alone.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.model.AccountContact
import com.gardaren.protonsdk.model.AccountKYC
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class AccountContactRepository(private val protonChainService: ProtonChainService) {

    /** The account's profile from eosio.proton usersinfo; a bare contact when it has none. */
    suspend fun getAccountContact(chainUrl: String, accountName: String): AccountContact {
        val body = JsonObject().apply {
            addProperty("json", true)
            addProperty("code", "eosio.proton")
            addProperty("scope", "eosio.proton")
            addProperty("table", "usersinfo")
            addProperty("lower_bound", accountName)
            addProperty("upper_bound", accountName)
            addProperty("limit", 1)
        }
        // A null body, a missing rows array and an empty array all end at the bare contact, so a
        // failed read is not reported to the caller.
        val row = protonChainService.getTableRows(joinUrl(chainUrl, "/v1/chain/get_table_rows"), body).body()
            ?.getAsJsonArray("rows")?.firstOrNull()?.asJsonObject ?: return AccountContact(accountName)
        // The TypeToken lets Gson build a typed List<AccountKYC>; an absent kyc field gives an
        // empty list.
        val kyc: List<AccountKYC> = row.get("kyc")?.let {
            Gson().fromJson(it, object : TypeToken<List<AccountKYC>>() {}.type)
        } ?: emptyList()
        // Any nonzero verified value counts as true. Both id and accountName take the queried name
        // rather than values from the row.
        return AccountContact(
            accountName, accountName, row.get("name")?.asString ?: "", row.get("avatar")?.asString ?: "",
            (row.get("verified")?.asInt ?: 0) != 0, kyc
        )
    }

    /** Posts a signed profile change to the SDK service (updateAccountNamePath or updateAccountAvatarPath). */
    suspend fun updateAccount(url: String, body: JsonObject): Resource<JsonObject> =
        protonChainService.updateAccount(url, body).toResource()
}
