package com.gardaren.protonwallet

import com.gardaren.localnet.Outbox
import java.util.concurrent.atomic.AtomicInteger

data class WalletUser(val email: String, val password: String, val account: String, val pin: String)

private val users = AtomicInteger()

/** A chain account name unique in this JVM and across runs: 12 characters of [a-z1-5]. */
fun uniqueAccountName(prefix: String = "u"): String {
    val digits = "12345abcdefghijklmnopqrstuvwxyz"
    var n = System.nanoTime() / 1000 * 97 + users.incrementAndGet()
    val sb = StringBuilder(prefix)
    while (sb.length < 12) { sb.append(digits[(n % digits.length).toInt()]); n /= digits.length }
    return sb.toString()
}

/** Signs up from the welcome screen with the code from the Outbox; ends on the public name screen. */
fun AppHost.signUp(email: String, password: String) {
    awaitDestination(R.id.home_dest)
    click(R.id.btn_signup)
    type(R.id.input_email, email)
    type(R.id.input_password, password)
    click(R.id.btn_next)
    awaitDestination(R.id.signup_verify_dest)
    type(R.id.input_code, Outbox.lastCode(email)!!)
    click(R.id.btn_continue)
    awaitDestination(R.id.create_chain_public_name_dest)
}

/** From the welcome screen, through the screens: signs up, verifies with the e-mailed code, names
 *  the user, creates a chain account, sets the PIN; returns on the wallet screen, unlocked. */
fun AppHost.newWalletUser(): WalletUser {
    val account = uniqueAccountName()
    val user = WalletUser("$account@mail.test", "Correct7Horse", account, "135790")
    signUp(user.email, user.password)
    type(R.id.input_public_name, "User ${user.account}")
    click(R.id.btn_next)
    awaitDestination(R.id.create_chain_account_dest)
    type(R.id.input_username, user.account)
    await("username available") { view(R.id.btn_create).isEnabled }
    click(R.id.btn_create)
    // the PIN is the device's: created with the first account, asked for with the next
    await("PIN screen") { destination == R.id.create_pin_dest || destination == R.id.pin_dest }
    if (destination == R.id.create_pin_dest) pin(user.pin)
    pin(user.pin)
    awaitDestination(R.id.wallet_dest)
    return user
}
