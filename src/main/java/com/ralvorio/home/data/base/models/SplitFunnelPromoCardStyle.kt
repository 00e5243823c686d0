package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

/**
 * @param title The title
 * @param description The description text for the card
 * @param ctaText The call-to-action text
 * @param textColor The text color
 * @param backgroundColor The background color
 * @param imageSource The image source
 */
data class SplitFunnelPromoCardStyle(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("ctaText") val ctaText: String,
    @SerializedName("textColor") val textColor: Long,
    @SerializedName("backgroundColor") val backgroundColor: Long,
    @SerializedName("imageSource") val imageSource: Int,
) : HomeCardStyle {
    /**
     * This style never exposes actions, and each read returns a new empty list. Only description
     * has a default; every other field must be given.
     */
    override val actions: List<*> get() = listOf<Nothing>()
}
