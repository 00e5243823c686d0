/*
 * Carries an optional weekly digest explainer element for an interaction event. Gson writes the
 * constant's annotation text, such as "Weekly digest explainer close button", under elementName.
 * The null default means that key is omitted under default Gson settings.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class WeeklyDigestUserInteractedWithElementParameters(
        @SerializedName("elementName")
        val elementName: ElementName? = null) : LoggingParamsBase {

    enum class ElementName(val value: String) {
        @SerializedName("Weekly digest explainer primary button")
        PrimaryButton("Weekly digest explainer primary button"),
        @SerializedName("Weekly digest explainer not now button")
        NotNowButton("Weekly digest explainer not now button"),
        @SerializedName("Weekly digest explainer close button")
        CloseButton("Weekly digest explainer close button"),
        @SerializedName("Weekly digest explainer help button")
        HelpButton("Weekly digest explainer help button")
    }
}
