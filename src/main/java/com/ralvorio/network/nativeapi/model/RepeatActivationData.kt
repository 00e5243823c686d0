/*
 * Internal Gson model for a repeat activation: amount and tip in whole cents, plus two dates held
 * as BigDecimal values.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

internal data class RepeatActivationData(
    @SerializedName("amountInCents")
    val amountInCents: Int,
    @SerializedName("tipInCents")
    val tipInCents: Int,
    @SerializedName("scheduledRequestDate")
    val scheduledRequestDate: BigDecimal,
    @SerializedName("estimatedArrivalDate")
    val estimatedArrivalDate: BigDecimal
)
