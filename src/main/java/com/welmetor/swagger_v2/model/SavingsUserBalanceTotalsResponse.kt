/*
 * Wraps the balance totals under one JSON key, left null when absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SavingsUserBalanceTotalsResponse (

    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals? = null

)
