/*
 * Defines a logging payload naming the weekly digest explainer control a user touched. The single
 * optional field defaults to null. Gson writes it under the key "elementName" using each
 * constant's annotated text.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WeeklyDigestUserInteractedWithElementParameters(
    @SerializedName("elementName") val elementName: ElementName? = null
) : LoggingParamsBase {
    /**
     * The value property matches the SerializedName text. For example, PrimaryButton gives "Weekly
     * digest explainer primary button" both from value and through Gson.
     */
    enum class ElementName(val value: String) {
        @SerializedName("Weekly digest explainer primary button") PrimaryButton("Weekly digest explainer primary button"),
        @SerializedName("Weekly digest explainer not now button") NotNowButton("Weekly digest explainer not now button"),
        @SerializedName("Weekly digest explainer close button") CloseButton("Weekly digest explainer close button"),
        @SerializedName("Weekly digest explainer help button") HelpButton("Weekly digest explainer help button")
    }
}
