/*
 * Carries one discovery-page product as read from JSON by Gson, each property bound to the key in
 * its SerializedName annotation; one parse also fills the nested ProductDescription list and the
 * optional LegalDisclaimer.
 */
package com.ralvorio.configvars.productdiscovery.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check subtitle, legalDisclaimer, both inline button titles and
 * isTableDescription, since only these properties are nullable.
 */
data class DiscoveryPageProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("descriptions")
    val descriptions: List<ProductDescription>,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("version")
    val version: Int,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("listOrder")
    val listOrder: Int,
    @SerializedName("audience")
    val audience: String,
    @SerializedName("legalDisclaimer")
    val legalDisclaimer: LegalDisclaimer?,
    @SerializedName("secondaryInlineButtonTitle")
    val secondaryInlineButtonTitle: String?,
    @SerializedName("tertiaryInlineButtonTitle")
    val tertiaryInlineButtonTitle: String?,
    @SerializedName("isTableDescription")
    val isTableDescription: Boolean?
)
