/*
 * Describes one logging event from a timesheet capture and upload flow: which button was pressed
 * and on which screen, both optional and taken from nested enums. Gson writes the two properties
 * under buttonName and screenName and each enum constant under its annotated string. The class
 * implements LoggingParamsBase and holds no logic, so everything emitted comes straight from the
 * caller's choices.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null. Under Gson's default null handling,
 * UserPressedTimesheetUploadButtonParameters(screenName = ScreenName.Tutorial) yields
 * {"screenName":"Tutorial"}.
 */
data class UserPressedTimesheetUploadButtonParameters (
    @SerializedName("buttonName")
    val buttonName: ButtonName? = null,

    @SerializedName("screenName")
    val screenName: ScreenName? = null
) : LoggingParamsBase {
    /**
     * This set differs from the paystub flow's: it adds overlay, submit, delete, retry and gallery
     * actions and lacks the pay-schedule buttons. A value valid there may have no counterpart
     * here.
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
        @SerializedName("Overlay Toggle")
        OverlayToggle("Overlay Toggle"),
        @SerializedName("Retake")
        Retake("Retake"),
        @SerializedName("Use")
        Use("Use"),
        @SerializedName("Ok")
        Ok("Ok"),
        @SerializedName("Take Another")
        TakeAnother("Take Another"),
        @SerializedName("Get Started")
        GetStarted("Get Started"),
        @SerializedName("Not Now")
        NotNow("Not Now"),
        @SerializedName("Add Timesheet")
        AddTimesheet("Add Timesheet"),
        @SerializedName("Submit")
        Submit("Submit"),
        @SerializedName("Delete")
        Delete("Delete"),
        @SerializedName("Retry")
        Retry("Retry"),
        @SerializedName("Exit Upload")
        ExitUpload("Exit Upload"),
        @SerializedName("Icon Add Another")
        IconAddAnother("Icon Add Another"),
        @SerializedName("Edit Image")
        EditImage("Edit Image"),
    }

    enum class ScreenName(val value: String) {
        @SerializedName("Camera")
        Camera("Camera"),
        @SerializedName("Success")
        Success("Success"),
        @SerializedName("Progress")
        Progress("Progress"),
        @SerializedName("Failure")
        Failure("Failure"),
        @SerializedName("Help Modal")
        HelpModal("Help Modal"),
        @SerializedName("Intro Modal")
        IntroModal("Intro Modal"),
        @SerializedName("Missing Info")
        MissingInfo("Missing Info"),
        @SerializedName("Tutorial")
        Tutorial("Tutorial"),
        @SerializedName("Timesheet Gallery View")
        TimesheetGalleryView("Timesheet Gallery View"),
        @SerializedName("Retry Modal")
        RetryModal("Retry Modal"),
        @SerializedName("Close Modal")
        CloseModal("Close Modal"),
        @SerializedName("Delete Modal")
        DeleteModal("Delete Modal"),
    }
}
