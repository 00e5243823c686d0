/*
 * Defines a logging payload for the screen shown when a work email verification message was not
 * received. It carries a required free-text element name together with an optional typed choice of
 * one of four buttons.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationNotReceivedParameters(
    @SerializedName("elementName") val elementName: String,
    @SerializedName("WorkEmailVerificationNotReceivedElementName") val workEmailVerificationNotReceivedElementName: WorkEmailVerificationNotReceivedElementName? = null
) : LoggingParamsBase {
    enum class WorkEmailVerificationNotReceivedElementName(val value: String) {
        @SerializedName("wev-not-received-help-button") HelpMinusButton("wev-not-received-help-button"),
        @SerializedName("wev-not-received-reenter-button") ReenterMinusButton("wev-not-received-reenter-button"),
        @SerializedName("wev-not-received-back-button") BackMinusButton("wev-not-received-back-button"),
        @SerializedName("wev-not-received-not-for-me-button") NotMinusForMinusMeMinusButton("wev-not-received-not-for-me-button")
    }
}
