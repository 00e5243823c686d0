/*
 * Defines a logging payload that records which button on the WEV explainer a user touched. The
 * element is nullable and defaults to null. Gson writes the chosen constant as its SerializedName
 * text.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class WEVUserInteractedWithElementParameters(
    @SerializedName("elementName") val elementName: ElementName? = null
) : LoggingParamsBase {
    /**
     * Each constant's value repeats its SerializedName string, so code reading value sees the same
     * text Gson writes.
     */
    enum class ElementName(val value: String) {
        @SerializedName("WEV explainer enroll button") EnrollButton("WEV explainer enroll button"),
        @SerializedName("WEV explainer not now button") NotNowButton("WEV explainer not now button"),
        @SerializedName("WEV explainer close button") CloseButton("WEV explainer close button"),
        @SerializedName("WEV explainer help button") HelpButton("WEV explainer help button")
    }
}
