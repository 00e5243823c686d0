/*
 * Describes the payload for a viewed offers preview card: the card's type, name, text and
 * position, the screen and top navigation tab, the offer provider, and the product enrollment list
 * with its flag. Every field is required and non-null.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserViewedOffersListPreviewCardParameters(
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("cardName")
    val cardName: String,
    @SerializedName("screenName")
    val screenName: String,
    @SerializedName("topNavTab")
    val topNavTab: String,
    @SerializedName("offerProvider")
    val offerProvider: String,
    @SerializedName("productEnrollment")
    val productEnrollment: List<String>,
    @SerializedName("cardPosition")
    val cardPosition: Int,
    @SerializedName("isProductEnrollment")
    val isProductEnrollment: Boolean,
    @SerializedName("cardText")
    val cardText: String
) : LoggingParamsBase
