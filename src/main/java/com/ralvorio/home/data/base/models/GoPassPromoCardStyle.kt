/*
 * Gson-mapped promo card style holding only a title and a description string, with no actions.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class GoPassPromoCardStyle(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
