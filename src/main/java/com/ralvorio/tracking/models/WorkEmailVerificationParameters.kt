/*
 * Pairs a required free-text elementName with an optional work email verification button enum.
 * Gson writes the two under separate keys, and nothing ties the string to the chosen constant.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationParameters(
        @SerializedName("elementName")
        val elementName: String,
        @SerializedName("WorkEmailVerificationElementName")
        val workEmailVerificationElementName: WorkEmailVerificationElementName? = null) : LoggingParamsBase {

    /**
     * Gson writes this field under the capitalized key WorkEmailVerificationElementName. It uses
     * each constant's hyphenated annotation text, such as "wev-close-button" for CloseMinusButton,
     * where every Minus in the constant name stands for a hyphen.
     */
    enum class WorkEmailVerificationElementName(val value: String) {
        @SerializedName("wev-close-button")
        CloseMinusButton("wev-close-button"),
        @SerializedName("wev-help-button")
        HelpMinusButton("wev-help-button"),
        @SerializedName("wev-success-modal-got-it-button")
        SuccessMinusModalMinusGotMinusItMinusButton("wev-success-modal-got-it-button"),
        @SerializedName("wev-error-modal-contact-support-button")
        ErrorMinusModalMinusContactMinusSupportMinusButton("wev-error-modal-contact-support-button"),
        @SerializedName("wev-error-modal-ok-button")
        ErrorMinusModalMinusOkMinusButton("wev-error-modal-ok-button")
    }
}
