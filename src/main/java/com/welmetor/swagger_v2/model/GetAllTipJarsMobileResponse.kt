/*
 * Pairs a required TipJarMobile list with SavingsUserBalanceTotals, read from the balanceTotals
 * JSON key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class GetAllTipJarsMobileResponse (
    @SerializedName("tipJars")
    val tipJars: List<TipJarMobile>,

    @SerializedName("balanceTotals")
    val balanceTotals: SavingsUserBalanceTotals
)
