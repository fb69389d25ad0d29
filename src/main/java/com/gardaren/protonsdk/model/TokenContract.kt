/*
 * Models registry tokens and balances and formats them for display. TokenContract splits
 * precisionSymbol into precision and symbol, and looks up rates per currency, giving 0.0 for a
 * currency it lacks. CurrencyBalance keeps an amount as text. TokenCurrencyBalance joins the two
 * to show a balance in token units or converted into a currency. All formatters use Locale.US, so
 * separators do not follow the device.
 */
package com.gardaren.protonsdk.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/** A token of the chain's token registry, with its market rates by currency. */
data class TokenContract(
    val id: String,
    val contract: String,
    val name: String,
    val url: String,
    val description: String,
    val iconUrl: String,
    val precisionSymbol: String,
    val blacklisted: Boolean,
    val isSystemToken: Boolean,
    val rank: Int,
    var rates: Map<String, TokenContractRate>
) {
    /**
     * precisionSymbol has the form "precision,symbol", so "4,XPR" gives symbol XPR and precision
     * 4. precision throws NumberFormatException when the part before the comma is not an integer.
     */
    val symbol: String
        get() = precisionSymbol.substringAfter(",")

    val precision: Int
        get() = precisionSymbol.substringBefore(",").toInt()

    fun getRate(currency: String): Double = rates[currency]?.price ?: 0.0

    fun getPriceChangePercent(currency: String): Double = rates[currency]?.priceChangePercent ?: 0.0

    fun getMarketCap(currency: String): Double = rates[currency]?.marketCap ?: 0.0

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217. The
     * fraction range lets small rates show more digits: with decimals 6, a rate of 0.001234 prints
     * as $0.001234 and a rate of 2 prints as $2.00.
     */
    fun formatRateForCurrency(currency: String, decimals: Int): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = java.util.Currency.getInstance(currency)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = decimals
        return format.format(getRate(currency))
    }

    fun formatPriceChangePercent(currency: String): String {
        val change = getPriceChangePercent(currency)
        // A zero or positive change gets an explicit plus, and a negative one keeps its own minus:
        // 1.5 gives +1.50% and -0.25 gives -0.25%.
        return (if (change >= 0) "+" else "") + String.format(Locale.US, "%.2f%%", change)
    }

    fun formatAmountForCurrency(amount: Double, currency: String): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = java.util.Currency.getInstance(currency)
        return format.format(amount * getRate(currency))
    }

    /**
     * BigDecimal(amount) takes the double's exact binary value, then rounds HALF_UP to the token's
     * precision: 1.23456 at precision 4 gives "1.2346 XPR".
     */
    fun formatAmountAsAsset(amount: Double): String =
        BigDecimal(amount).setScale(precision, RoundingMode.HALF_UP).toPlainString() + " " + symbol

    companion object {
        /**
         * Ids take the form contract:symbol; for example, idOf("eosio.token", "XPR") gives
         * "eosio.token:XPR".
         */
        fun idOf(contract: String, symbol: String) = "$contract:$symbol"
    }
}

data class TokenContractRate(
    val price: Double = 0.0,
    val priceChangePercent: Double = 0.0,
    val marketCap: Double = 0.0,
    val volume: Double = 0.0
)

/** A balance as get_currency_balance gives it ("12.3400 XPR"). */
data class CurrencyBalance(val contract: String, val symbol: String, var amount: String) {
    /**
     * Text that does not parse as a number gives 0.0 instead of throwing.
     */
    val amountDouble: Double
        get() = amount.toDoubleOrNull() ?: 0.0

    /**
     * parse splits at the first space and trims both sides, so "12.3400 XPR" gives symbol XPR and
     * amount "12.3400". Text with no space puts the whole text into both fields.
     */
    companion object {
        /** Parses "12.3400 XPR" of a contract. */
        fun parse(contract: String, asset: String): CurrencyBalance =
            CurrencyBalance(contract, asset.substringAfter(" ").trim(), asset.substringBefore(" ").trim())
    }
}

data class TokenCurrencyBalance(val tokenContract: TokenContract, val currencyBalance: CurrencyBalance) {
    val isSystemToken: Boolean
        get() = tokenContract.isSystemToken

    /**
     * adjustments offsets the stored amount before conversion or formatting: 10.0 with -2.5 gives
     * 7.5.
     */
    private fun amount(adjustments: Double) = currencyBalance.amountDouble + adjustments

    fun getBalanceForCurrencyDouble(currency: String, adjustments: Double = 0.0): Double =
        amount(adjustments) * tokenContract.getRate(currency)

    /**
     * Shows exactly the token's precision in digits with US grouping, so 1234.5 at precision 4
     * gives 1,234.5000.
     */
    fun formatBalance(adjustments: Double = 0.0): String {
        val format = NumberFormat.getNumberInstance(Locale.US)
        format.minimumFractionDigits = tokenContract.precision
        format.maximumFractionDigits = tokenContract.precision
        return format.format(amount(adjustments))
    }

    fun formatBalanceForCurrency(currency: String, adjustments: Double = 0.0): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = java.util.Currency.getInstance(currency)
        return format.format(getBalanceForCurrencyDouble(currency, adjustments))
    }
}
