/*
 * Lists transaction kinds used by both transaction records, matched against the annotated JSON
 * strings.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class DisplayTransactionType(private val value: String) {
    @SerializedName("CARD")
    CARD("CARD"),
    @SerializedName("PAYMENT")
    PAYMENT("PAYMENT"),
    @SerializedName("DEPOSIT")
    DEPOSIT("DEPOSIT"),
    @SerializedName("WITHDRAWAL")
    WITHDRAWAL("WITHDRAWAL"),
    /**
     * The annotation keeps the underscored JSON string matching even though the constant name
     * drops the underscore.
     */
    @SerializedName("ACH_RETURN")
    ACHRETURN("ACH_RETURN"),
    @SerializedName("EXTERNAL_PAYMENT")
    EXTERNALPAYMENT("EXTERNAL_PAYMENT"),
}
