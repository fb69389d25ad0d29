package com.gardaren.protonwallet.db

import androidx.room.TypeConverter
import com.gardaren.protonsdk.model.TokenContract
import com.google.gson.Gson

/**
 * Room column converters of the app's entities; a TokenContract is stored as its JSON.
 */
object DefaultTypeConverters {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun tokenContractToString(tokenContract: TokenContract?): String? =
        tokenContract?.let { gson.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun stringToTokenContract(value: String?): TokenContract? =
        value?.let { gson.fromJson(it, TokenContract::class.java) }
}
