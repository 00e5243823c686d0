/*
 * Carries a card error's state and card type as two required strings, which Gson serializes under
 * the same names.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Card error parameters
 */

data class RewardsCardErrorParameters (

    @SerializedName(value = "state")
    val state: kotlin.String,

    @SerializedName(value = "cardType")
    val cardType: kotlin.String

) : LoggingParamsBase {
    /**
     * Gives the same format a data class would by default, e.g.
     * RewardsCardErrorParameters(state=x, cardType=y).
     */
    override fun toString(): String {
        return "RewardsCardErrorParameters(state=$state, cardType=$cardType)"
    }
}
