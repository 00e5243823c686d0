/*
 * Gson-mapped model holding daily and period limits, button text, formatted headline and subhead,
 * and a pending-timesheet flag.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are PascalCase, set by each SerializedName annotation.
 */
data class HomeLimitInfoScreen (

    @SerializedName("DailyLimit")
    val dailyLimit: Int,

    @SerializedName("ButtonText")
    val buttonText: String,

    @SerializedName("PeriodLimit")
    val periodLimit: Int,

    @SerializedName("Subhead")
    val subhead: TextFormat,

    @SerializedName("HasPendingTimesheet")
    val hasPendingTimesheet: Boolean,

    @SerializedName("Headline")
    val headline: TextFormat
)
