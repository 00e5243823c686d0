/*
 * Pairs a required free-text elementName with an optional enum of not-received-screen buttons. The
 * two fields are independent, so nothing checks that the string and the constant agree.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationNotReceivedParameters(
        @SerializedName("elementName")
        val elementName: String,
        @SerializedName("WorkEmailVerificationNotReceivedElementName")
        val workEmailVerificationNotReceivedElementName: WorkEmailVerificationNotReceivedElementName? = null) : LoggingParamsBase {

    /**
     * Gson uses the capitalized key WorkEmailVerificationNotReceivedElementName for this field,
     * apart from elementName. Minus in each constant name stands for a hyphen in its JSON text.
     */
    enum class WorkEmailVerificationNotReceivedElementName(val value: String) {
        @SerializedName("wev-not-received-help-button")
        HelpMinusButton("wev-not-received-help-button"),
        @SerializedName("wev-not-received-reenter-button")
        ReenterMinusButton("wev-not-received-reenter-button"),
        @SerializedName("wev-not-received-back-button")
        BackMinusButton("wev-not-received-back-button"),
        @SerializedName("wev-not-received-not-for-me-button")
        NotMinusForMinusMeMinusButton("wev-not-received-not-for-me-button")
    }
}
