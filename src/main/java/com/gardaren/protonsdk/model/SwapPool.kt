package com.gardaren.protonsdk.model

/** One side of a swap pool: an extended asset. */
data class SwapPoolAsset(val quantity: String, val contract: String) {
    val amount: Double
        get() = quantity.substringBefore(" ").toDoubleOrNull() ?: 0.0
    val symbol: String
        get() = quantity.substringAfter(" ")
}

/** A pool of proton.swaps (symbol is the pool token "8,XPRUSDT"; fee_2 in 1/10000). */
data class SwapPool(
    val symbol: String,
    var pool1: SwapPoolAsset,
    var pool2: SwapPoolAsset,
    val fee_2: Int
) {
    val pool1Contract: String get() = pool1.contract
    val pool1Symbol: String get() = pool1.symbol
    val pool1Amount: Double get() = pool1.amount
    val pool2Contract: String get() = pool2.contract
    val pool2Symbol: String get() = pool2.symbol
    val pool2Amount: Double get() = pool2.amount

    fun deepCopy(): SwapPool = copy()
}

data class SwapPoolData(val swapPools: List<SwapPool>, val swapPoolTokens: MutableList<TokenCurrencyBalance>)
