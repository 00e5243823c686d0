package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

/**
 * @param cardTitle The card title
 * @param bgImageUrl The bg image url
 * @param storyTitle The story title
 * @param content The content
 * @param id The id
 * @param cardType The card type
 * @param variant The variant
 * @param ctaText The call-to-action text
 * @param topGradientColor The top gradient color
 * @param bottomGradientColor The bottom gradient color
 * @param bottomGradientStartY The start Y position of the bottom gradient
 * @param topGradientEndY The end Y position of the top gradient
 * @param closeIconTintColor The tint for the close icon
 */
data class QuorumCampaignPromoCardStyle(
    @SerializedName("cardTitle") val cardTitle: String,
    @SerializedName("imageUrl") val bgImageUrl: String,
    @SerializedName("storyTitle") val storyTitle: String,
    @SerializedName("content") val content: String,
    @SerializedName("id") private val id: String,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("topGradientColor") val topGradientColor: Long? = null,
    @SerializedName("bottomGradientColor") val bottomGradientColor: Long? = null,
    @SerializedName("bottomGradientStartY") val bottomGradientStartY: Float? = null,
    @SerializedName("topGradientEndY") val topGradientEndY: Float? = null,
    @SerializedName("closeIconTintColor") val closeIconTintColor: Long? = null,
) : HomeCardStyle {
    /**
     * Gson fills the fields directly when a class has no no-arg constructor, so Kotlin defaults
     * and non-null types are not enforced for keys missing from the JSON. This style never exposes
     * actions, and each read returns a new empty list.
     */
    override val actions: List<*> get() = listOf<Nothing>()
}
