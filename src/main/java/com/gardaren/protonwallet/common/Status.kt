/*
 * Lists the three states a Resource can report.
 */
package com.gardaren.protonwallet.common

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
