package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ESRCallbackService
import com.gardaren.protonsdk.db.ESRSessionDao
import com.gardaren.protonsdk.model.ESRSession
import com.google.gson.JsonObject
import java.io.IOException

/** Signing-request sessions (ESRSession table), callbacks and session channels. */
class ESRRepository(
    private val esrCallbackService: ESRCallbackService,
    private val esrSessionDao: ESRSessionDao
) {
    suspend fun getAllESRSessions(): List<ESRSession> = esrSessionDao.findAll()

    suspend fun addESRSession(esrSession: ESRSession) = esrSessionDao.insert(esrSession)

    suspend fun removeESRSession(id: String) = esrSessionDao.remove(id)

    suspend fun removeAllESRSessions() = esrSessionDao.removeAll()

    suspend fun sendCallback(url: String, body: JsonObject) = esrCallbackService.post(url, body)

    /** The next sealed message of a session channel, or null when none came within the wait. */
    suspend fun readChannel(channelUrl: String): ByteArray? {
        val response = esrCallbackService.get("$channelUrl?wait=$CHANNEL_WAIT_SECONDS")
        if (!response.isSuccessful) throw IOException("channel read failed: HTTP ${response.code()}")
        return if (response.code() == 204) null else response.body()?.bytes()
    }

    companion object {
        /** Under the callback service's 30 s read timeout. */
        private const val CHANNEL_WAIT_SECONDS = 20
    }
}
