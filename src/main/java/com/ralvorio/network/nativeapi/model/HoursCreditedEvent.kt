/*
 * Gson model of hours credited for an employer. Hours and rate are BigDecimal, so fractional
 * values keep their exact decimal form.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HoursCreditedEvent(
    @SerializedName("employerName") private val employerName: String,
    @SerializedName("hours") private val hours: BigDecimal,
    @SerializedName("rate") private val rate: BigDecimal
)
