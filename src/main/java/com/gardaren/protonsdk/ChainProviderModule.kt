/*
 * Gives callers the active chain provider, either from a suspend call or as LiveData, and stores
 * the user's preferred chain and history endpoints. The LiveData methods first resolve the active
 * provider, and the preferred URLs are saved under that provider's chain id.
 */
package com.gardaren.protonsdk

import android.content.Context
import androidx.lifecycle.LiveData
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.repository.ChainProviderRepository
import javax.inject.Inject

/** The active chain's provider and its endpoints. */
class ChainProviderModule {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var chainProviderRepository: ChainProviderRepository

    @Inject
    lateinit var prefs: Prefs

    suspend fun getActiveChainProvider(): Resource<ChainProvider> = chainProviderRepository.getActiveChainProvider(prefs)

    fun getChainProvider(refresh: Boolean): LiveData<Resource<ChainProvider>> = resourceLiveData {
        val chainProvider = getActiveChainProvider()
        // Stats are refreshed only when a provider was found, and the result is wrapped as
        // success; an error passes through unchanged.
        if (refresh && chainProvider.data != null) {
            Resource.success(chainProviderRepository.refreshChainUrlStats(chainProvider.data))
        } else {
            chainProvider
        }
    }

    fun setPreferredChainUrl(url: String): LiveData<Resource<*>> = resourceLiveData {
        // Without an active provider nothing is saved and an error comes back.
        val chainProvider = getActiveChainProvider().data ?: return@resourceLiveData Resource.error<Unit>("no chain provider")
        chainProviderRepository.updateChainUrl(chainProvider.chainId, url)
        Resource.success(url)
    }

    fun setPreferredHyperionHistoryUrl(url: String): LiveData<Resource<*>> = resourceLiveData {
        val chainProvider = getActiveChainProvider().data ?: return@resourceLiveData Resource.error<Unit>("no chain provider")
        chainProviderRepository.updateHyperionHistoryUrl(chainProvider.chainId, url)
        Resource.success(url)
    }
}
