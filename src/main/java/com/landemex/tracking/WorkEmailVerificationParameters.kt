/*
 * Defines a logging payload for interactions on the main work email verification flow, including
 * its success and error modals. A caller must supply the free-text elementName and may also pick
 * one of seven typed buttons.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("WorkEmailVerificationElementName") val workEmailVerificationElementName: WorkEmailVerificationElementName? = null
) : LoggingParamsBase {
    /**
     * Gson emits the hyphenated SerializedName text, for example ErrorMinusModalMinusOkMinusButton
     * becomes "wev-error-modal-ok-button". The value property holds the identical string.
     */
    enum class WorkEmailVerificationElementName(val value: String) {
        @SerializedName("wev-close-button") CloseMinusButton("wev-close-button"),
        @SerializedName("wev-help-button") HelpMinusButton("wev-help-button"),
        @SerializedName("wev-send-email-button") SendMinusEmailMinusButton("wev-send-email-button"),
        @SerializedName("wev-success-modal-got-it-button") SuccessMinusModalMinusGotMinusItMinusButton("wev-success-modal-got-it-button"),
        @SerializedName("wev-error-modal-try-again-button") ErrorMinusModalMinusTryMinusAgainMinusButton("wev-error-modal-try-again-button"),
        @SerializedName("wev-error-modal-contact-support-button") ErrorMinusModalMinusContactMinusSupportMinusButton("wev-error-modal-contact-support-button"),
        @SerializedName("wev-error-modal-ok-button") ErrorMinusModalMinusOkMinusButton("wev-error-modal-ok-button")
    }
}
