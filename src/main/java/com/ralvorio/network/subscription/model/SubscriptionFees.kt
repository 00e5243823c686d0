/*
 * Carries the subscription's prorated and full fees as nullable Int amounts, each named in cents.
 */
package com.ralvorio.network.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscriptionFees (

    @SerializedName(value = "proratedAmountCents")
    val proratedAmountCents: kotlin.Int? = null,

    @SerializedName(value = "fullAmountCents")
    val fullAmountCents: kotlin.Int? = null

)
