package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Parameters of the "User pressed button in timesheet upload" event, laid out as its paystub
 * counterpart [UserPressedPaystubUploadButtonParameters]. The screen is one of
 * [UserViewedTimesheetUploadScreenParameters.ScreenName]. Every field is optional.
 */
data class UserPressedTimesheetUploadButtonParameters(
    @SerializedName("buttonName")
    val buttonName: ButtonName? = null,
    @SerializedName("screenName")
    val screenName: UserViewedTimesheetUploadScreenParameters.ScreenName? = null,
    @SerializedName("homeScreenState")
    val homeScreenState: String? = null,
    @SerializedName("homeScreenStateDescription")
    val homeScreenStateDescription: String? = null
) : LoggingParamsBase {
    /**
     * The buttons of the timesheet upload flow; value is the logged name.
     */
    enum class ButtonName(val value: String) {
        @SerializedName("Take Photo")
        TakePhoto("Take Photo"),
        @SerializedName("Photo Library")
        PhotoLibrary("Photo Library"),
        @SerializedName("Upload Timesheet PDF")
        UploadPDF("Upload Timesheet PDF"),
        @SerializedName("Cancel")
        Cancel("Cancel"),
        @SerializedName("Close")
        Close("Close"),
        @SerializedName("Submit")
        Submit("Submit"),
        @SerializedName("Dialog Primary")
        DialogPrimary("Dialog Primary"),
    }
}
