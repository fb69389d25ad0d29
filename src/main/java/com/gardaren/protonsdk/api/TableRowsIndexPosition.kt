/*
 * Maps each index position to the lowercase word that get_table_rows takes as index_position.
 */
package com.gardaren.protonsdk.api

/** The index_position words of get_table_rows. */
enum class TableRowsIndexPosition(val indexPositionName: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    FOURTH("fourth"),
    FIFTH("fifth"),
    SIXTH("sixth"),
    SEVENTH("seventh"),
    EIGHTH("eighth"),
    NINTH("ninth"),
    TENTH("tenth")
}
