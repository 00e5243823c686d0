/*
 * Records a notification center button tap. elementName is required, and buttonName is one of the
 * two close actions or is left null.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class NotificationCenterScreenButtonParameters(
    @SerializedName("elementName")
    private val elementName: String,
    @SerializedName("buttonName")
    private val buttonName: ButtonName? = null,
) : LoggingParamsBase {
    enum class ButtonName(private val value: String) {
        @SerializedName("closeBanner")
        CloseBanner("closeBanner"),

        @SerializedName("closeToHome")
        CloseToHome("closeToHome"),
    }
}
