package com.gardaren.protonsdk.eosio.commander.model.types;

import java.math.BigDecimal;

/** A chain asset: an int64 amount in the symbol's smallest units, with precision and code. */
public class TypeAsset {
    /** The largest amount an asset holds: 2^62 - 1. */
    public static final long MAX_AMOUNT = (1L << 62) - 1;

    private final long amount;
    private final int precision;
    private final String symbol;

    public TypeAsset(long amount, int precision, String symbol) {
        this.amount = amount;
        this.precision = precision;
        this.symbol = symbol;
    }

    /** Parses "1.0000 XPR". */
    public static TypeAsset fromString(String asset) {
        String[] parts = asset.trim().split(" ");
        if (parts.length != 2) {
            throw new IllegalArgumentException("not an asset: " + asset);
        }
        int dot = parts[0].indexOf('.');
        int precision = dot < 0 ? 0 : parts[0].length() - dot - 1;
        long amount = new BigDecimal(parts[0]).movePointRight(precision).longValueExact();
        if (!isValidAmount(amount)) {
            throw new IllegalArgumentException("amount out of range: " + asset);
        }
        return new TypeAsset(amount, precision, parts[1]);
    }

    public static boolean isValidAmount(long amount) {
        return -MAX_AMOUNT <= amount && amount <= MAX_AMOUNT;
    }

    public long getAmount() {
        return amount;
    }

    public int getPrecision() {
        return precision;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public String toString() {
        return BigDecimal.valueOf(amount, precision).toPlainString() + " " + symbol;
    }
}
