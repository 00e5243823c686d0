/*
 * Pairs a state string with a card type string as a LoggingParamsBase payload.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsCardErrorParameters (
    @SerializedName("state")
    val state: String,

    @SerializedName("cardType")
    val cardType: String
) : LoggingParamsBase
