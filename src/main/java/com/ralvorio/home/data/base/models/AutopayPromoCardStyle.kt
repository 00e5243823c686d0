/*
 * Gson-mapped promo card style carrying integer title and button values, with an action list that
 * is always empty.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class AutopayPromoCardStyle(
    @SerializedName("title") val title: Int,
    @SerializedName("button") val buttonText: Int
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
