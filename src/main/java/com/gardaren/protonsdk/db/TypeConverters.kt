/*
 * Turns list, map and object fields into JSON strings for Room columns and back, all through one
 * shared Gson instance. The list and map writers replace null with an empty collection, while the
 * object writers keep null as null. Every reader falls back to an empty collection or a default
 * object, so none returns null. The DAOs call these objects directly through INSTANCE.
 */
package com.gardaren.protonsdk.db

import androidx.room.TypeConverter
import com.gardaren.protonsdk.model.AccountContact
import com.gardaren.protonsdk.model.AccountPermission
import com.gardaren.protonsdk.model.AccountRefundsXPRInfo
import com.gardaren.protonsdk.model.AccountVotersXPRInfo
import com.gardaren.protonsdk.model.ActionTraceActAuthorization
import com.gardaren.protonsdk.model.ChainUrlInfo
import com.gardaren.protonsdk.model.KYCProvider
import com.gardaren.protonsdk.model.TokenContractRate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val gson = Gson()

/**
 * The reified T is captured in an anonymous TypeToken subclass, so Gson sees the full generic
 * type, such as List<KYCProvider>, rather than a raw List. A null string short-circuits to null
 * without calling Gson.
 */
private inline fun <reified T> fromJson(json: String?): T? =
    if (json == null) null else gson.fromJson<T>(json, object : TypeToken<T>() {}.type)

object DefaultTypeConverters {
    @TypeConverter
    fun stringListToString(list: List<String>?): String? = gson.toJson(list ?: emptyList<String>())

    @TypeConverter
    fun stringToStringList(json: String?): List<String> = fromJson<List<String>>(json) ?: emptyList()
}

object ProtonTypeConverters {
    @TypeConverter
    fun kycProviderListToString(list: List<KYCProvider>?): String? = gson.toJson(list ?: emptyList<KYCProvider>())

    @TypeConverter
    fun stringToKYCProviderList(json: String?): List<KYCProvider> = fromJson<List<KYCProvider>>(json) ?: emptyList()

    @TypeConverter
    fun chainUrlInfoListToString(list: List<ChainUrlInfo>?): String? = gson.toJson(list ?: emptyList<ChainUrlInfo>())

    @TypeConverter
    fun stringToChainUrlInfoList(json: String?): List<ChainUrlInfo> = fromJson<List<ChainUrlInfo>>(json) ?: emptyList()

    @TypeConverter
    fun accountContactToString(contact: AccountContact?): String? = contact?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToAccountContact(json: String?): AccountContact = fromJson<AccountContact>(json) ?: AccountContact("")

    @TypeConverter
    fun accountVotersXPRInfoToString(info: AccountVotersXPRInfo?): String? = info?.let { gson.toJson(it) }

    /**
     * As with the contact, NULL reads back as a default-constructed object rather than null; the
     * refunds reader below does the same.
     */
    @TypeConverter
    fun stringToAccountVotersXPRInfo(json: String?): AccountVotersXPRInfo = fromJson<AccountVotersXPRInfo>(json) ?: AccountVotersXPRInfo()

    @TypeConverter
    fun accountRefundsXPRInfoToString(info: AccountRefundsXPRInfo?): String? = info?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToAccountRefundsXPRInfo(json: String?): AccountRefundsXPRInfo = fromJson<AccountRefundsXPRInfo>(json) ?: AccountRefundsXPRInfo()

    @TypeConverter
    fun tokenContractRatesToString(rates: Map<String, TokenContractRate>?): String? = gson.toJson(rates ?: emptyMap<String, TokenContractRate>())

    @TypeConverter
    fun stringToTokenContractRates(json: String?): Map<String, TokenContractRate> = fromJson<Map<String, TokenContractRate>>(json) ?: emptyMap()
}

object EOSTypeConverters {
    @TypeConverter
    fun accountPermissionListToString(list: List<AccountPermission>?): String? = gson.toJson(list ?: emptyList<AccountPermission>())

    @TypeConverter
    fun stringToAccountPermissionList(json: String?): List<AccountPermission> = fromJson<List<AccountPermission>>(json) ?: emptyList()

    @TypeConverter
    fun actionAuthorizationListToString(list: List<ActionTraceActAuthorization>?): String? = gson.toJson(list ?: emptyList<ActionTraceActAuthorization>())
}
