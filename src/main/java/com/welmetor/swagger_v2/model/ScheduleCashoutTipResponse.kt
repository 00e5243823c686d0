/*
 * Pairs a tip jar with the user's balance totals, both declared non-null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ScheduleCashoutTipResponse (

    @SerializedName("tipJar")
    val tipJar: com.welmetor.swagger_v2.model.TipJarMobile,

    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals:SavingsUserBalanceTotals

)
