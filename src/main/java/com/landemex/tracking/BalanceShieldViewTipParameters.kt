/*
 * Logging parameters whose only field, an Action, is serialized by Gson under the JSON key
 * "action".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class BalanceShieldViewTipParameters (
    @SerializedName("action")
    val action: Action
) : LoggingParamsBase {
    enum class Action(val value: String) {
        @SerializedName("BalanceShieldEnrollment")
        BalanceShieldEnrollment("BalanceShieldEnrollment"),

        @SerializedName("BalanceShieldSettings")
        BalanceShieldSettings("BalanceShieldSettings")
    }
}
