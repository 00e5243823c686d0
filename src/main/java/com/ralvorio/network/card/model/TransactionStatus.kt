/*
 * Lists the states a card transaction can be in, which Gson maps to and from JSON strings through
 * each constant's SerializedName.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class TransactionStatus(private val value: String) {
    @SerializedName("AUTHORIZED")
    AUTHORIZED("AUTHORIZED"),

    @SerializedName("CLEARED")
    CLEARED("CLEARED"),

    @SerializedName("DISPUTED")
    DISPUTED("DISPUTED"),

    @SerializedName("DECLINED")
    DECLINED("DECLINED")
}
