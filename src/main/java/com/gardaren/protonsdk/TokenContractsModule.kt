/*
 * Loads the chain's token contracts through TokenContractRepository for a given chain provider and
 * reshapes them for Proton: as the plain list, as a map keyed by contract id, or filtered to
 * tokens that are not blacklisted. Failures carry the repository's message and code.
 */
package com.gardaren.protonsdk

import android.content.Context
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.TokenContract
import com.gardaren.protonsdk.repository.TokenContractRepository
import javax.inject.Inject

/** The chain's token contracts and their market rates. */
class TokenContractsModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var tokenContractRepository: TokenContractRepository

    @Inject
    lateinit var prefs: Prefs

    suspend fun getTokenContracts(chainProvider: ChainProvider, refresh: Boolean = false): Resource<List<TokenContract>> =
        tokenContractRepository.loadTokenContracts(chainProvider, refresh)

    suspend fun getTokenContractsMap(chainProvider: ChainProvider): Resource<Map<String, TokenContract>> {
        val tokenContracts = getTokenContracts(chainProvider)
        // associateBy keeps the last contract when two share an id. Failure is repackaged as an
        // error with the original message and code, since the data type changes from list to map.
        return tokenContracts.data?.let { list -> Resource.success(list.associateBy { it.id }) }
            ?: Resource.error(tokenContracts.message ?: "", tokenContracts.code ?: -1)
    }

    /** The tokens with a market (not blacklisted), with fresh rates when refresh is set. */
    suspend fun getMarketTokenContracts(chainProvider: ChainProvider, refresh: Boolean): Resource<List<TokenContract>> {
        val tokenContracts = getTokenContracts(chainProvider, refresh)
        // Failure keeps the repository's Resource as is, because the list type needs no rewrap.
        return tokenContracts.data?.let { list -> Resource.success(list.filter { !it.blacklisted }) } ?: tokenContracts
    }
}
