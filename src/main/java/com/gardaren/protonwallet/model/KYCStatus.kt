/*
 * Lists the four states a KYC submission can be reported in.
 */
package com.gardaren.protonwallet.model

enum class KYCStatus {
    UNSUBMITTED,
    PENDING,
    PASSED,
    FAILED
}
