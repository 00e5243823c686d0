/*
 * Gson model of a paycheck's check date and pay period bounds, all held as plain strings.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollPaycheck(
    @SerializedName("check_date")
    val checkDate: String,

    @SerializedName("period_begin")
    val periodBegin: String,

    @SerializedName("period_end")
    val periodEnd: String
)
