/*
 * Carries one fee tier bound to JSON keys through Gson's SerializedName; it holds values only and
 * computes no fee itself.
 */
package com.ralvorio.network.cashout.model

import com.google.gson.annotations.SerializedName

/**
 * startCents, feeBps and discountCents are required Ints, while endCents, minimumFeeCents and
 * actualFeeCents may be absent and default to null.
 */
data class PercentageFeeTier(@SerializedName("startCents")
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
                             val actualFeeCents: Int? = null)
