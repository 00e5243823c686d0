/*
 * Holds the optional screen name for a paystub-upload view event. Gson writes the chosen
 * constant's annotated string under "screenName" and, with default settings, leaves the key out
 * when it is null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserViewedPaystubUploadScreenParameters(
    /**
     * The identifier name of the screen the user viewed.
     */
    @SerializedName("screenName")
    val screenName: ScreenName? = null,
) : LoggingParamsBase {
    /**
     * The identifier name of the screen the user viewed.
     */
    enum class ScreenName(val value: String) {
        /**
         * This enum is separate from UserViewedPayInformationParameters.ScreenName, so its
         * "Calendar" entry is a different constant.
         */
        @SerializedName(value = "Camera")
        Camera("Camera"),

        @SerializedName(value = "Success")
        Success("Success"),

        @SerializedName(value = "Help Modal")
        HelpModal("Help Modal"),

        @SerializedName(value = "Paystub")
        Paystub("Paystub"),

        @SerializedName(value = "Other Pay Period")
        OtherPayPeriod("Other Pay Period"),

        @SerializedName(value = "Intro Modal")
        IntroModal("Intro Modal"),

        @SerializedName(value = "Calendar")
        Calendar("Calendar"),
    }
}
