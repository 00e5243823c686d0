/*
 * Holds the parameters of a work email verification success event for Gson. The optional enum is
 * written under its own key, using each constant's serialized name.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class WorkEmailVerificationSuccessParameters(
    @SerializedName("elementName")
    val elementName: String,

    @SerializedName("WorkEmailVerificationSuccessElementName")
    val workEmailVerificationSuccessElementName: WorkEmailVerificationSuccessElementName? = null,
): LoggingParamsBase {
    /**
     * Each constant's value repeats its SerializedName, so the wire string and the value always
     * agree.
     */
    enum class WorkEmailVerificationSuccessElementName(val value: String) {
        @SerializedName("wev-success-help-button") HelpMinusButton("wev-success-help-button"),
        @SerializedName("wev-success-reenter-button") ReenterMinusButton("wev-success-reenter-button")
    }
}
