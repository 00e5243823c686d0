/*
 * Gson-mapped summary of a pay cycle's earnings: its daily entries, its start and end dates and
 * next pay date as unparsed strings, and a cents total.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * totalEarningsNotStreamingAmountCents is Int cents, so 2599 means 25.99.
 */
data class RalvorioAccountEarningsDdaDetails(
    @SerializedName("dailyEntries") val dailyEntries: List<RalvorioAccountEarningsDdaDailyEntry>,
    @SerializedName("nextPayDate") val nextPayDate: String,
    @SerializedName("totalEarningsNotStreamingAmountCents") val totalEarningsNotStreamingAmountCents: Int,
    @SerializedName("payCycleStartDate") val payCycleStartDate: String,
    @SerializedName("payCycleEndDate") val payCycleEndDate: String,
)
