/*
 * Logging parameters for a tip event: a required tip amount in cents plus the action, which is
 * either enroll or a tip update.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldTipParameters(

    @SerializedName("tipAmountCents")
    val tipAmountCents: Int,
    @SerializedName("action")
    val action: Action
) : LoggingParamsBase {

    /**
     * Values: enroll,updateTip
     */
    enum class Action(val value: kotlin.String) {
        /**
         * Gson writes the lowercase-led string, not the Kotlin constant name.
         */
        @SerializedName("enroll")
        Enroll("enroll"),
        @SerializedName("updateTip")
        UpdateTip("updateTip")
    }

}
