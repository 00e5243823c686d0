/*
 * Describes the payload for a paystub upload screen view. Every field is nullable and defaults to
 * null, so an instance can be built with no arguments. The home screen state and its description
 * are free strings, while the screen comes from the nested enum.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserViewedPaystubUploadScreenParameters(
    @SerializedName("screenName")
    val screenName: ScreenName? = null,
    @SerializedName("homeScreenState")
    val homeScreenState: String? = null,
    @SerializedName("homeScreenStateDescription")
    val homeScreenStateDescription: String? = null
) : LoggingParamsBase {
    /**
     * Here value is public, so code can read the same label Gson writes, such as "Paystub - Thank
     * you" for Complete.
     */
    enum class ScreenName(val value: String) {
        @SerializedName("Camera")
        Camera("Camera"),
        @SerializedName("Success")
        Success("Success"),
        @SerializedName("Paystub")
        Paystub("Paystub"),
        @SerializedName("Calendar")
        Calendar("Calendar"),
        @SerializedName("Upload Paystub")
        UploadPaystub("Upload Paystub"),
        @SerializedName("Paystub - Choose Flow Screen")
        ChooseFlow("Paystub - Choose Flow Screen"),
        @SerializedName("Paystub - Verify Checks")
        VerifyChecks("Paystub - Verify Checks"),
        @SerializedName("Uploading Paystub")
        UploadingPaystub("Uploading Paystub"),
        @SerializedName("Paystub - Thank you")
        Complete("Paystub - Thank you"),
        @SerializedName("Paystub Examples")
        Examples("Paystub Examples"),
    }
}
