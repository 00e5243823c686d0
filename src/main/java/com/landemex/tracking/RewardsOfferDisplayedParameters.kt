/*
 * Wraps the integer id of a displayed offer, which Gson writes as a JSON number under offerId.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class RewardsOfferDisplayedParameters (

    @SerializedName(value = "offerId")
    val offerId: kotlin.Int

) : LoggingParamsBase {
    /**
     * Matches the default data-class format, e.g. RewardsOfferDisplayedParameters(offerId=42).
     */
    override fun toString(): String {
        return "RewardsOfferDisplayedParameters(offerId=$offerId)"
    }
}
