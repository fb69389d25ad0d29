package com.gardaren.protonsdk.model

/** A decoded signing request as the wallet shows it. */
class ProtonESR(
    val requestAccount: Account?,
    val requestAccountDisplayName: String,
    val actions: List<ESRAction>,
    /** The request as received (URI), kept to resolve and sign it. */
    val request: String
)

data class ESRAction(
    val actionName: String,
    val actionAccountName: String,
    val data: Any?,
    val transferQuantityAmount: String? = null,
    val transferQuantitySymbol: String? = null,
    val iconUrl: String? = null
)

/** A session a dApp opened with the wallet (ESRSession table). */
class ESRSession(
    val id: String,
    val signer: String,
    val callbackUrl: String,
    val receiveKey: String,
    val receiveChannelUrl: String,
    val createdAt: Long,
    var updatedAt: Long,
    val requester: Account?
)

/** A request that arrived on a session's channel. */
data class ESRSessionMessage(val esrSession: ESRSession, val request: String, val receivedAt: Long)
