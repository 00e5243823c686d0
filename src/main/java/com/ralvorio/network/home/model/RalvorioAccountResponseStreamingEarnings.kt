/*
 * Holds starting amounts and daily rates for streaming earnings, read by Gson from JSON, with all
 * amounts in whole cents.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so the constructor needs all seven; accrual start and end stay as raw
 * JSON strings, unparsed.
 */
data class RalvorioAccountResponseStreamingEarnings (

    @SerializedName("startingAvailableEarningsCents")
    val startingAvailableEarningsCents: kotlin.Int, 

    @SerializedName("startingAvailableBalanceCents")
    val startingAvailableBalanceCents: kotlin.Int, 

    @SerializedName("dailyAccruedEarningsCents")
    val dailyAccruedEarningsCents: kotlin.Int, 

    @SerializedName("accrualStartDateTime")
    val accrualStartDateTime: kotlin.String, 

    @SerializedName("accrualEndDateTime")
    val accrualEndDateTime: kotlin.String, 

    @SerializedName("startingPendingEarningsCents")
    val startingPendingEarningsCents: kotlin.Int, 

    @SerializedName("dailyPendingEarningsCents")
    val dailyPendingEarningsCents: kotlin.Int

)
