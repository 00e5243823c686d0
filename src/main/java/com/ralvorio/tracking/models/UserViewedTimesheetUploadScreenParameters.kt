package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Parameters of the "User viewed timesheet upload screen" event of the timesheet upload flow,
 * laid out as its paystub counterpart [UserViewedPaystubUploadScreenParameters]. Every field is
 * optional.
 */
data class UserViewedTimesheetUploadScreenParameters(
    @SerializedName("screenName")
    val screenName: ScreenName? = null,
    @SerializedName("homeScreenState")
    val homeScreenState: String? = null,
    @SerializedName("homeScreenStateDescription")
    val homeScreenStateDescription: String? = null
) : LoggingParamsBase {
    /**
     * The screens of the timesheet upload flow; value is the logged name.
     */
    enum class ScreenName(val value: String) {
        @SerializedName("Timesheet - Choose Flow Screen")
        ChooseFlow("Timesheet - Choose Flow Screen"),
        @SerializedName("Upload Timesheet")
        UploadTimesheet("Upload Timesheet"),
        @SerializedName("Uploading Timesheet")
        UploadingTimesheet("Uploading Timesheet"),
        @SerializedName("Timesheet - Thank you")
        Complete("Timesheet - Thank you"),
        @SerializedName("Timesheet Examples")
        Examples("Timesheet Examples"),
    }
}
