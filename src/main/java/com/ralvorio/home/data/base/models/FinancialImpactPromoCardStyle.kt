/*
 * Gson-mapped promo card style holding a date, the overdraft fees avoided and an estimate label,
 * all as raw strings, with no actions.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class FinancialImpactPromoCardStyle(
    @SerializedName("date") val date: String,
    @SerializedName("overdraftFeesAvoided") val overdraftFeesAvoided: String,
    @SerializedName("estimatedText") val estimatedText: String
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
