package com.gardaren.protonsdk.eosio.commander.model.types;

/** The range of a chain asset's amount, an int64 in the symbol's smallest units. */
public class TypeAsset {
    /** The largest amount an asset holds: 2^62 - 1. */
    public static final long MAX_AMOUNT = (1L << 62) - 1;

    public static boolean isValidAmount(long amount) {
        return -MAX_AMOUNT <= amount && amount <= MAX_AMOUNT;
    }
}
