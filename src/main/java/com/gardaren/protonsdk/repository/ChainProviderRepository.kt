/*
 * Stores the active chain's provider settings and picks which node and history API endpoints it
 * uses. getActiveChainProvider reuses the stored row or fetches the provider document from
 * protonChainUrl, parses it and records the chain id in prefs. refreshChainUrlStats probes every
 * endpoint, ranks the results with sortStats and, through replacementUrl, moves the selected URL
 * off one that is out of sync or unreachable. A refetch keeps the earlier stats and selected URLs.
 */
package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ProtonChainService
import com.gardaren.protonsdk.api.ProtonChainStatsService
import com.gardaren.protonsdk.common.Prefs
import com.gardaren.protonsdk.common.Resource
import com.gardaren.protonsdk.db.ChainProviderDao
import com.gardaren.protonsdk.model.ChainProvider
import com.gardaren.protonsdk.model.ChainUrlInfo
import com.gardaren.protonsdk.model.KYCProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ChainProviderRepository(
    private val chainProviderDao: ChainProviderDao,
    private val protonChainService: ProtonChainService,
    private val protonChainStatsService: ProtonChainStatsService
) {
    suspend fun updateChainUrl(chainId: String, chainUrl: String) = chainProviderDao.updateChainUrl(chainId, chainUrl)

    suspend fun updateHyperionHistoryUrl(chainId: String, url: String) = chainProviderDao.updateHyperionHistoryUrl(chainId, url)

    /** The active chain's provider: stored, or read from protonChainUrl and stored. */
    suspend fun getActiveChainProvider(prefs: Prefs, refresh: Boolean = false): Resource<ChainProvider> {
        // Without refresh, a stored row for the active id returns with no network call; an empty
        // id or a missing row falls through to a fetch.
        if (!refresh && prefs.activeChainId.isNotEmpty()) {
            chainProviderDao.findById(prefs.activeChainId)?.let { return Resource.success(it) }
        }
        val fetched = fetchChainProvider(prefs.protonChainUrl)
        // A failed fetch returns its error, leaving prefs and the table untouched.
        val chainProvider = fetched.data ?: return fetched
        val stored = chainProviderDao.findById(chainProvider.chainId)
        // parse leaves the stats empty, so the stored row's stats are copied over before the
        // insert.
        stored?.let {
            chainProvider.chainUrlStats = it.chainUrlStats
            chainProvider.hyperionHistoryUrlStats = it.hyperionHistoryUrlStats
        }
        chainProviderDao.insert(chainProvider)
        // After the insert, the endpoints chosen earlier replace the fetched document's defaults.
        stored?.let {
            updateChainUrl(chainProvider.chainId, it.chainUrl)
            updateHyperionHistoryUrl(chainProvider.chainId, it.hyperionHistoryUrl)
        }
        prefs.activeChainId = chainProvider.chainId
        return Resource.success(chainProviderDao.findById(chainProvider.chainId) ?: chainProvider)
    }

    /**
     * Probes every endpoint and stores the stats; an endpoint in use that is out of sync or
     * unreachable is replaced by the fastest in-sync one, while one in sync (a preferred one) stays.
     */
    suspend fun refreshChainUrlStats(chainProvider: ChainProvider): ChainProvider {
        chainProvider.chainUrlStats = getChainUrlStats(chainProvider.chainUrls)
        chainProvider.hyperionHistoryUrlStats = getHyperionHistoryUrlStats(chainProvider.hyperionHistoryUrls)
        // The whole object, old selected URLs included, is written first; the targeted updates
        // below then override only the URL columns.
        chainProviderDao.update(chainProvider)
        replacementUrl(chainProvider.chainUrlStats, chainProvider.chainUrl)?.let { updateChainUrl(chainProvider.chainId, it) }
        replacementUrl(chainProvider.hyperionHistoryUrlStats, chainProvider.hyperionHistoryUrl)?.let { updateHyperionHistoryUrl(chainProvider.chainId, it) }
        return chainProviderDao.findById(chainProvider.chainId) ?: chainProvider
    }

    /**
     * Null keeps the current URL, either because it is listed in sync or because nothing is in
     * sync; otherwise the first in-sync entry, the fastest after sortStats, wins: current A out of
     * sync with B at 40 ms and C at 90 ms in sync gives B.
     */
    private fun replacementUrl(stats: List<ChainUrlInfo>, url: String) =
        if (stats.any { it.url == url && it.inSync }) null else stats.firstOrNull { it.inSync }?.url

    /** Reads the chain provider document on protonChainUrl. */
    suspend fun fetchChainProvider(protonChainUrl: String): Resource<ChainProvider> {
        val response = protonChainService.getChainProvider(joinUrl(protonChainUrl, CHAIN_PROVIDER_PATH)).toResource()
        val json = response.data ?: return Resource.error(response.message ?: "", response.code ?: -1)
        return Resource.success(parse(json, protonChainUrl))
    }

    /** Times get_info on a node: its head block and latency, or null when unreachable. */
    suspend fun probeChainUrl(chainUrl: String): Pair<Long, Long>? = try {
        val start = System.currentTimeMillis()
        val response = protonChainStatsService.getInfo(joinUrl(chainUrl, "/v1/chain/get_info"), JsonObject())
        // A failed status leaves no body and gives null; a body without head_block_num throws and
        // counts as unreachable.
        response.body()?.let { it.get("head_block_num").asLong to System.currentTimeMillis() - start }
    } catch (e: Exception) {
        null
    }

    /** Times a history API's health: the blocks it lags behind its node and latency, or null. */
    suspend fun probeHyperionHistoryUrl(url: String): Pair<Long, Long>? = try {
        val start = System.currentTimeMillis()
        val response = protonChainStatsService.getHealth(joinUrl(url, "/v2/health"))
        response.body()?.let { body ->
            var head = 0L
            var indexed = 0L
            // Each entry with service_data overwrites head and indexed, so the last report wins.
            body.getAsJsonArray("health")?.forEach {
                val data = it.asJsonObject.getAsJsonObject("service_data") ?: return@forEach
                data.get("head_block_num")?.let { n -> head = n.asLong }
                data.get("last_indexed_block")?.let { n -> indexed = n.asLong }
            }
            // Head 1000 and indexed 990 give a lag of 10; no indexed block gives null.
            if (indexed == 0L) null else (head - indexed) to System.currentTimeMillis() - start
        }
    } catch (e: Exception) {
        null
    }

    /** Probes every endpoint and returns the stats, fastest in-sync first. */
    suspend fun getChainUrlStats(urls: List<String>): List<ChainUrlInfo> {
        val probes = urls.map { it to probeChainUrl(it) }
        val best = probes.mapNotNull { it.second?.first }.maxOrNull() ?: 0L
        // Lag is best minus the node's head, best being the highest reachable head or 0: heads
        // 1000, 980 and 960 give 0, 20 and 40, so the first two are in sync. An unreachable node
        // gets the slowest possible time, best as its third value and no sync.
        return sortStats(probes.map { (url, probe) ->
            if (probe == null) ChainUrlInfo(url, Long.MAX_VALUE, best, false)
            else ChainUrlInfo(url, probe.second, best - probe.first, best - probe.first <= IN_SYNC_BLOCKS)
        })
    }

    suspend fun getHyperionHistoryUrlStats(urls: List<String>): List<ChainUrlInfo> = sortStats(urls.map { url ->
        val probe = probeHyperionHistoryUrl(url)
        // An unreachable history API gets the slowest possible time and no sync, so it sorts last.
        if (probe == null) ChainUrlInfo(url, Long.MAX_VALUE, 0, false)
        else ChainUrlInfo(url, probe.second, probe.first, probe.first <= IN_SYNC_BLOCKS)
    })

    private fun sortStats(stats: List<ChainUrlInfo>) =
        stats.sortedWith(compareBy<ChainUrlInfo> { !it.inSync }.thenBy { it.responseTimeMillis })

    private fun parse(json: JsonObject, protonChainUrl: String): ChainProvider {
        fun s(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
        fun list(name: String) = json.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
        // Missing or null strings become empty and a missing isTestnet becomes false; an absent or
        // empty URL list falls back to a list holding chainUrl or hyperionHistoryUrl.
        val chainProvider = ChainProvider(
            s("chainId"), s("name"), s("description"), s("iconUrl"), json.get("isTestnet")?.asBoolean ?: false,
            s("chainUrl"), s("hyperionHistoryUrl"), s("explorerName"), s("explorerUrl"), s("resourceTokenSymbol"),
            s("resourceTokenContract"), s("systemTokenSymbol"), s("systemTokenContract"), s("createAccountPath"),
            s("updateAccountAvatarPath"), s("updateAccountNamePath"), s("exchangeRatePath"),
            list("chainUrls").ifEmpty { listOf(s("chainUrl")) },
            list("hyperionHistoryUrls").ifEmpty { listOf(s("hyperionHistoryUrl")) }
        )
        chainProvider.protonChainUrl = protonChainUrl
        chainProvider.kycProviders = json.get("kycProviders")?.let {
            Gson().fromJson<List<KYCProvider>>(it, object : TypeToken<List<KYCProvider>>() {}.type)
        } ?: emptyList()
        chainProvider.chainUrlStats = emptyList()
        chainProvider.hyperionHistoryUrlStats = emptyList()
        return chainProvider
    }

    companion object {
        /** The chain provider document's path on protonChainUrl. */
        const val CHAIN_PROVIDER_PATH = "/v1/sdk/chain-provider"
        /**
         * The number of blocks an endpoint may trail by, inclusive, and still count as in sync.
         */
        private const val IN_SYNC_BLOCKS = 30L
    }
}
