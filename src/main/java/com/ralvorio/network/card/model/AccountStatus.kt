/*
 * Lists account lifecycle states; Gson maps each exact JSON string through SerializedName, and an
 * unlisted string leaves the field null.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class AccountStatus(private val value: String) {
    @SerializedName("NEW")
    NEW("NEW"),

    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE"),

    @SerializedName("DISABLED")
    DISABLED("DISABLED"),

    @SerializedName("CLOSED")
    CLOSED("CLOSED");
}
