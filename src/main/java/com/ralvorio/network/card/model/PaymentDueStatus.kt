/*
 * Lists the due states of a payment; Gson maps each JSON string through SerializedName, and an
 * unlisted string reads as null.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class PaymentDueStatus(private val value: String) {
    @SerializedName("NOT_DUE")
    NOTDUE("NOT_DUE"),

    @SerializedName("DUE")
    DUE("DUE"),

    @SerializedName("PAST_DUE")
    PASTDUE("PAST_DUE"),

    @SerializedName("DELINQUENT")
    DELINQUENT("DELINQUENT")
}
