package com.gardaren.protonsdk.model

/** The account to make active, with its private key and the PIN that will protect it. */
class ActiveAccount private constructor(val accountName: String, val privateKey: String, val pin: String) {

    class Builder(private val accountName: String) {
        private var privateKey = ""
        private var pin = ""

        fun setPrivateKey(privateKey: String, pin: String): Builder {
            this.privateKey = privateKey
            this.pin = pin
            return this
        }

        fun create(): ActiveAccount = ActiveAccount(accountName, privateKey, pin)
    }
}
