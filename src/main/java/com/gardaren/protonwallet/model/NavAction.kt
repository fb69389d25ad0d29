/*
 * Enumerates wallet navigation actions, each pairing a display title with a one-line description.
 */
package com.gardaren.protonwallet.model

enum class NavAction(val title: String, val description: String) {
    SWAP("Swap", "Swap crypto for another crypto"),
    DEPOSIT("Deposit", "Deposit crypto into your wallet"),
    WITHDRAW("Withdraw", "Withdraw to external address")
}
