/*
 * Logging parameters that carry only one required action, one of two enum constants, which Gson
 * writes as that constant's own name.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldViewTipParameters(

    @SerializedName("action")
    val action: Action
) : LoggingParamsBase {

    /**
     * Values: BalanceShieldEnrollment,BalanceShieldSettings
     */
    enum class Action(val value: kotlin.String) {
        /**
         * The serialized string matches the constant name exactly, unlike the lowercase-led tip
         * actions.
         */
        @SerializedName("BalanceShieldEnrollment")
        BalanceShieldEnrollment("BalanceShieldEnrollment"),
        @SerializedName("BalanceShieldSettings")
        BalanceShieldSettings("BalanceShieldSettings")
    }

}
