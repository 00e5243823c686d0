/*
 * Gson-mapped credit monitoring promo style. The leftDescription and rightDescription keys fill
 * private integer score bounds, and a private KYC flag is read but not exposed outside the class.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class CreditMonitoringPromoCardStyle(
    @SerializedName("title") val title: String,
    @SerializedName("leftDescription") private val minScore: Int,
    @SerializedName("rightDescription") private val maxScore: Int,
    @SerializedName("button") val buttonText: String,
    @SerializedName("isKycPassed") private val isKycPassed: Boolean
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
