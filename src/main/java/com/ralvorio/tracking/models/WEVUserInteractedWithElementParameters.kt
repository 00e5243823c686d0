/*
 * Carries an optional WEV explainer element for an interaction event. Gson writes the chosen
 * constant's annotation text under elementName. Because the field defaults to null, default Gson
 * settings leave that key out.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class WEVUserInteractedWithElementParameters(
        @SerializedName("elementName")
        val elementName: ElementName? = null) : LoggingParamsBase {

    enum class ElementName(val value: String) {
        @SerializedName("WEV explainer enroll button")
        EnrollButton("WEV explainer enroll button"),
        @SerializedName("WEV explainer not now button")
        NotNowButton("WEV explainer not now button"),
        @SerializedName("WEV explainer close button")
        CloseButton("WEV explainer close button"),
        @SerializedName("WEV explainer help button")
        HelpButton("WEV explainer help button")
    }
}
