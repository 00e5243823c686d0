/*
 * A list of Offer items returned together with Page data.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsOffersResponse (
    @SerializedName("offers")
    val offers: kotlin.collections.List<Offer>,

    @SerializedName("page")
    val page: Page
)
