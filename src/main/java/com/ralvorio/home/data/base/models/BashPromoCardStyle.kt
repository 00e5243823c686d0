/*
 * Gson-mapped promo card style with title, description and call-to-action strings, the last read
 * from the cta key; it has no actions.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal data class BashPromoCardStyle(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("cta") val cta: String
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
