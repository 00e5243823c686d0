package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Tips/fees details response model
 *
 * @property payPeriodStartDate the date in ET when the transfer tips/fees pay period starts. Format: YYYY-MM-DD
 * @property payPeriodEndDate the date in ET when the transfer tips/fees pay period ends. Format: YYYY-MM-DD
 */
data class RalvorioAccountTipsAndFeesDetails(
    @SerializedName("payPeriodStartDate")
    val payPeriodStartDate: String,

    @SerializedName("payPeriodEndDate")
    val payPeriodEndDate: String
)
