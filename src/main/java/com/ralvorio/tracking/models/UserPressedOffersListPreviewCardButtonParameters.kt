/*
 * Describes the parameters of one logging event as a value that Gson turns into JSON, with each
 * property written under its SerializedName key.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * The private properties can be set only through the constructor, and Gson still reads them
 * through reflection; the three trailing ones default to null.
 */
public data class UserPressedOffersListPreviewCardButtonParameters(
    @SerializedName("cardType") private val cardType: String,
    @SerializedName("offerProvider") private val offerProvider: String,
    @SerializedName("cardName") private val cardName: String,
    @SerializedName("screenName") private val screenName: String,
    @SerializedName("cardPosition") private val cardPosition: Int,
    @SerializedName("buttonContext") private val buttonContext: String,
    @SerializedName("productEnrollment") private val productEnrollment: List<String>,
    @SerializedName("isProductEnrollment") private val isProductEnrollment: Boolean,
    @SerializedName("topNavTab") private val topNavTab: String? = null,
    @SerializedName("buttonName") private val buttonName: String? = null,
    @SerializedName("gesture") private val gesture: String? = null,
) : LoggingParamsBase
