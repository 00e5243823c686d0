/*
 * Gson-mapped style for a promo card whose title, description and button values arrive as
 * integers; it has no actions.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

internal class AutoRefinancePromoCardStyle(
    @SerializedName("title") val title: Int,
    @SerializedName("description") val description: Int,
    @SerializedName("button") val buttonText: Int
) : HomeCardStyle {
    override val actions: List<*>
        get() = emptyList<Any>()
}
