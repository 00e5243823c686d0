/*
 * Gson model for one fee tier. startCents, feeBps and discountCents are typed as non-null Int,
 * while endCents, minimumFeeCents and actualFeeCents are optional and default to null.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class PercentageFeeTier(
    @SerializedName("startCents")
    val startCents: Int,
    @SerializedName("feeBps")
    val feeBps: Int,
    @SerializedName("discountCents")
    val discountCents: Int,
    @SerializedName("endCents")
    val endCents: Int? = null,
    @SerializedName("minimumFeeCents")
    val minimumFeeCents: Int? = null,
    @SerializedName("actualFeeCents")
    val actualFeeCents: Int? = null
)
