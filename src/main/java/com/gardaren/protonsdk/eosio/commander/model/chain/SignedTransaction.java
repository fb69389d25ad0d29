/*
 * Holds one signed transaction: the header fields that were signed, the packed hex form and the
 * signatures. All of them are set once through the constructor and read through getters. The
 * signatures list is kept by reference, so a caller that changes its own list also changes this
 * object's signatures.
 */
package com.gardaren.protonsdk.eosio.commander.model.chain;

import java.util.List;

/** A signed transaction: the header that was signed, its packed form and its signatures. */
public class SignedTransaction {
    private final String expiration;
    private final int refBlockNum;
    private final long refBlockPrefix;
    private final long maxNetUsageWords;
    private final long maxCpuUsageMs;
    private final long delaySec;
    private final String packedTrx;
    private final List<String> signatures;

    /**
     * Arguments follow the field order. Several are adjacent longs, so swapping maxNetUsageWords,
     * maxCpuUsageMs or delaySec still compiles but stores wrong values.
     */
    public SignedTransaction(String expiration, int refBlockNum, long refBlockPrefix, long maxNetUsageWords,
            long maxCpuUsageMs, long delaySec, String packedTrx, List<String> signatures) {
        this.expiration = expiration;
        this.refBlockNum = refBlockNum;
        this.refBlockPrefix = refBlockPrefix;
        this.maxNetUsageWords = maxNetUsageWords;
        this.maxCpuUsageMs = maxCpuUsageMs;
        this.delaySec = delaySec;
        this.packedTrx = packedTrx;
        this.signatures = signatures;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getRefBlockNum() {
        return refBlockNum;
    }

    public long getRefBlockPrefix() {
        return refBlockPrefix;
    }

    public long getMaxNetUsageWords() {
        return maxNetUsageWords;
    }

    public long getMaxCpuUsageMs() {
        return maxCpuUsageMs;
    }

    public long getDelaySec() {
        return delaySec;
    }

    /** The packed transaction, hex. */
    public String getPackedTrx() {
        return packedTrx;
    }

    public List<String> getSignatures() {
        return signatures;
    }
}
