/*
 * Gson model for the dashboard payload, grouping score, factors, history and alerts with the next
 * update date as raw text.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys stay
 * null.
 */
data class GetDashboardResponse(
    @SerializedName("score")
    val score: CreditScoreDetails? = null,
    @SerializedName("scoreFactors")
    val scoreFactors: CreditScoreFactors? = null,
    @SerializedName("scoreHistory")
    val scoreHistory: CreditScoreHistory? = null,
    @SerializedName("alerts")
    val alerts: CreditAlerts? = null,
    @SerializedName("nextUpdateDate")
    val nextUpdateDate: String? = null
)
