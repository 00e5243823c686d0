/*
 * Describes one logging event from a paystub capture flow as a Gson-mapped LoggingParamsBase
 * class. It pairs the pressed button with the screen it was on. Both come from nested enums whose
 * constants serialize under their annotated strings, and either may be omitted.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null, so an instance can carry either, both or neither. Under Gson's
 * default settings a null one is left out of the JSON.
 */
data class UserPressedPaystubUploadButtonParameters (
    @SerializedName("buttonName")
    val buttonName: ButtonName? = null,

    @SerializedName("screenName")
    val screenName: ScreenName? = null
) : LoggingParamsBase {
    /**
     * Several strings here also appear in the timesheet class's ButtonName. The enums are distinct
     * types, though, so a constant from one cannot be passed where the other is expected.
     */
    enum class ButtonName(val value: String) {
        @SerializedName("Select")
        Select("Select"),
        @SerializedName("Take Picture")
        TakePicture("Take Picture"),
        @SerializedName("Close")
        Close("Close"),
        @SerializedName("Help")
        Help("Help"),
        @SerializedName("Retake")
        Retake("Retake"),
        @SerializedName("Use")
        Use("Use"),
        @SerializedName("Ok")
        Ok("Ok"),
        @SerializedName("Take Another")
        TakeAnother("Take Another"),
        @SerializedName("Change Image")
        ChangeImage("Change Image"),
        @SerializedName("Send")
        Send("Send"),
        @SerializedName("Pay Frequency")
        PayFrequency("Pay Frequency"),
        @SerializedName("Pay Date")
        PayDate("Pay Date"),
        @SerializedName("Save")
        Save("Save"),
        @SerializedName("Get Started")
        GetStarted("Get Started"),
        @SerializedName("Not Now")
        NotNow("Not Now"),
    }

    enum class ScreenName(val value: String) {
        @SerializedName("Camera")
        Camera("Camera"),
        @SerializedName("Success")
        Success("Success"),
        @SerializedName("Help Modal")
        HelpModal("Help Modal"),
        @SerializedName("Paystub")
        Paystub("Paystub"),
        @SerializedName("Calendar")
        Calendar("Calendar"),
        @SerializedName("Other Pay Period")
        OtherPayPeriod("Other Pay Period"),
        @SerializedName("Intro Modal")
        IntroModal("Intro Modal"),
    }
}
