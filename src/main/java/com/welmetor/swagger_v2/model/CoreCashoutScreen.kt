/*
 * Holds cashout screen data that Gson reads from JSON keys Limits, FillDuration and CashoutText.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin null-safety, so a missing key leaves a field null, or zero for fillDuration.
 */
data class CoreCashoutScreen (

    @SerializedName("Limits")
    val limits: CashoutLimits,

    @SerializedName("FillDuration")
    val fillDuration: Int,

    @SerializedName("CashoutText")
    val cashoutText: CashoutScreenText
)
