/*
 * Sort keys for transaction lists, which Gson maps through each constant's SerializedName rather
 * than the private value.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class TransactionSortBy(private val value: String) {
    @SerializedName("DATE")
    DATE("DATE"),

    @SerializedName("AMOUNT")
    AMOUNT("AMOUNT")
}
