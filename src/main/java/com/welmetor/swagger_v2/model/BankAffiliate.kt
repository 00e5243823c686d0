package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * @param name The name of the affiliate
 * @param url The URL of the affiliate
 * @param description Description of the affiliate
 * @param logos The logos for the affiliate
 * @param normalColor Color used normally
 * @param highlightedColor Color used when highlighted
 */
data class BankAffiliate (
    @SerializedName("name")
    val name: kotlin.String,

    @SerializedName("url")
    val url: kotlin.String,

    @SerializedName("description")
    val description: kotlin.String,

    @SerializedName("logos")
    val logos: kotlin.collections.List<Image>,

    @SerializedName("normalColor")
    val normalColor: kotlin.Int,

    @SerializedName("highlightedColor")
    val highlightedColor: kotlin.Int
)
