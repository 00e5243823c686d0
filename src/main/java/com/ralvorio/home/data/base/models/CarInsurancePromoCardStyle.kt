/*
 * Gson-mapped promo card style whose title, subtitle and button strings are all optional and
 * default to null; its action list is always empty.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class CarInsurancePromoCardStyle(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("button") val button: String? = null
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
