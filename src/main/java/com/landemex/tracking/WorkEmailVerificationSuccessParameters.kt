/*
 * Defines a logging payload for the work email verification success screen. It holds a required
 * free-text element name and an optional enum covering four buttons. Gson writes the enum under
 * its own key using each annotated string.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationSuccessParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("WorkEmailVerificationSuccessElementName") val workEmailVerificationSuccessElementName: WorkEmailVerificationSuccessElementName? = null
) : LoggingParamsBase {
    /**
     * Each value equals its SerializedName. For example, NoMinusEmailMinusButton is written as
     * "wev-success-no-email-button".
     */
    enum class WorkEmailVerificationSuccessElementName(val value: String) {
        @SerializedName("wev-success-help-button") HelpMinusButton("wev-success-help-button"),
        @SerializedName("wev-success-reenter-button") ReenterMinusButton("wev-success-reenter-button"),
        @SerializedName("wev-success-got-it-button") GotMinusItMinusButton("wev-success-got-it-button"),
        @SerializedName("wev-success-no-email-button") NoMinusEmailMinusButton("wev-success-no-email-button")
    }
}
