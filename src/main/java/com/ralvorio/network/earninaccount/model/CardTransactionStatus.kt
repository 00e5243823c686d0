/*
 * Lists card transaction states, including pending, posted, declined, reversed and three
 * dispute-related states, each mapped by its SerializedName string.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the status of a user card transaction
 *
 */
enum class CardTransactionStatus(private val value: String) {
    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("POSTED")
    POSTED("POSTED"),

    @SerializedName("DISPUTED")
    DISPUTED("DISPUTED"),

    @SerializedName("DECLINED")
    DECLINED("DECLINED"),

    @SerializedName("REVERSED")
    REVERSED("REVERSED"),

    /**
     * The JSON string keeps its underscore while the Kotlin constant drops it.
     */
    @SerializedName("UNDER_DISPUTE")
    UNDERDISPUTE("UNDER_DISPUTE"),

    @SerializedName("DISPUTE_CLOSED")
    DISPUTECLOSED("DISPUTE_CLOSED")
}
