/*
 * Card lifecycle states read by Gson from the JSON strings in the annotations, such as
 * CLOSE_PENDING to CLOSEPENDING.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class CardStatus (private val value: String) {
    @SerializedName(value = "NEW")
    NEW("NEW"),
    @SerializedName(value = "ACTIVE")
    ACTIVE("ACTIVE"),
    @SerializedName(value = "DISABLED")
    DISABLED("DISABLED"),
    @SerializedName(value = "CLOSE_PENDING")
    CLOSEPENDING("CLOSE_PENDING"),
    @SerializedName(value = "CLOSED")
    CLOSED("CLOSED"),
    /**
     * Unlisted strings decode to null.
     */
    @SerializedName(value = "LOCKED")
    LOCKED("LOCKED")
}
