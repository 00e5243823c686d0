/*
 * Gson model of a limit info screen. Only the button text, headline and subhead are public. The
 * daily and period limits and the pending-timesheet flag stay private.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class HomeLimitInfoScreen(
    @SerializedName("DailyLimit") private val dailyLimit: Int,
    @SerializedName("ButtonText") val buttonText: String,
    @SerializedName("PeriodLimit") private val periodLimit: Int,
    @SerializedName("Subhead") val subhead: TextFormat,
    @SerializedName("HasPendingTimesheet") private val hasPendingTimesheet: Boolean,
    @SerializedName("Headline") val headline: TextFormat
)
