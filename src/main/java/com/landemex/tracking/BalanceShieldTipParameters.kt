/*
 * Logging parameters for a tip set when enrolling or updating a tip, with the amount in whole
 * cents.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class BalanceShieldTipParameters (
    @SerializedName("tipAmountCents")
    val tipAmountCents: Int,

    @SerializedName("action")
    val action: Action
) : LoggingParamsBase {
    /**
     * Values: Enroll,UpdateTip
     */
    enum class Action (val value: String) {
        @SerializedName("enroll")
        Enroll("enroll"),

        @SerializedName("updateTip")
        UpdateTip("updateTip");
    }
}
