/*
 * Describes a card fee entry: the month it applies to, kept as a raw string, and whether it is a
 * fee or its credit.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class CardFeesDetails(

    @SerializedName("monthApplicable")
    val monthApplicable: String,
    @SerializedName("type")
    val type: Type
) {

    enum class Type(private val value: String) {
        @SerializedName("MONTHLY_FEE")
        FEE("MONTHLY_FEE"),

        @SerializedName("MONTHLY_FEE_CREDIT")
        FEECREDIT("MONTHLY_FEE_CREDIT")
    }
}
