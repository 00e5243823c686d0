/*
 * Gson-mapped promo style holding only an incentive amount kept as a string, with no actions.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class EarlyPayIncentivePromoCardStyle(
    @SerializedName("incentiveAmount") val incentiveAmount: String
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
