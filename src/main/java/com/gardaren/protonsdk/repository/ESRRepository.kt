package com.gardaren.protonsdk.repository

import com.gardaren.protonsdk.api.ESRCallbackService
import com.gardaren.protonsdk.db.ESRSessionDao
import com.gardaren.protonsdk.model.ESRSession
import com.google.gson.JsonObject

/** Signing-request sessions and callbacks (the signing-request logic is issue 4). */
class ESRRepository(
    private val esrCallbackService: ESRCallbackService,
    private val esrSessionDao: ESRSessionDao
) {
    suspend fun getAllESRSessions(): List<ESRSession> = esrSessionDao.findAll()

    suspend fun addESRSession(esrSession: ESRSession) = esrSessionDao.insert(esrSession)

    suspend fun removeESRSession(id: String) = esrSessionDao.remove(id)

    suspend fun removeAllESRSessions() = esrSessionDao.removeAll()

    suspend fun sendCallback(url: String, body: JsonObject) = esrCallbackService.post(url, body)
}
