/*
 * Records which element was pressed on an offer's details, with an optional merchant name that is
 * null when the caller omits it.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RewardsOffersDetailsClaimPressedParameters (

    @SerializedName(value = "elementName")
    val elementName: kotlin.String,
    @SerializedName(value = "merchantName")
    val merchantName: kotlin.String? = null

) : LoggingParamsBase {
    /**
     * A missing merchant prints as merchantName=null rather than being dropped.
     */
    override fun toString(): String {
        return "RewardsOffersDetailsClaimPressedParameters(elementName=$elementName, merchantName=$merchantName)"
    }

}
