/*
 * Logging payload that holds only the integer id of the displayed offer.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsOfferDisplayedParameters (

    @SerializedName("offerId")
    val offerId: Int
) : LoggingParamsBase
