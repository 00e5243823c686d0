/*
 * Holds the parameters of a timesheet-upload screen-view event: an optional screen identifier and
 * an optional failure reason, each a Gson-annotated enum written under the keys "screenName" and
 * "failureReason". Every constructor parameter has a default, so Kotlin also generates a no-arg
 * constructor, and keys missing from parsed JSON keep their null defaults.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserViewedTimesheetUploadScreenParameters(

    @SerializedName("screenName")
    val screenName: ScreenName? = null,

    @SerializedName("failureReason")
    val failureReason: FailureReason? = null

): LoggingParamsBase {

    /**
     * 	Values: Camera,Success,Progress,Failure,Help Modal,Intro Modal,Tutorial Pay Period,Tutorial Work Details,Tutorial Documents Accepted,Timesheet Gallery View,Retry Modal,Close Modal,Missing Info,Delete Modal
     */
    enum class ScreenName(val value: String) {
        /**
         * Every constant in this enum is its string with the spaces removed. Gson still sends the
         * annotated string, for example "Help Modal" for HelpModal.
         */
        @SerializedName(value = "Camera")
        Camera(value = "Camera"),
        @SerializedName(value = "Success")
        Success(value = "Success"),
        @SerializedName(value = "Progress")
        Progress(value = "Progress"),
        @SerializedName(value = "Failure")
        Failure(value = "Failure"),
        @SerializedName(value = "Help Modal")
        HelpModal(value = "Help Modal"),
        @SerializedName(value = "Intro Modal")
        IntroModal(value = "Intro Modal"),
        @SerializedName(value = "Tutorial Pay Period")
        TutorialPayPeriod(value = "Tutorial Pay Period"),
        @SerializedName(value = "Tutorial Work Details")
        TutorialWorkDetails(value = "Tutorial Work Details"),
        @SerializedName(value = "Tutorial Documents Accepted")
        TutorialDocumentsAccepted(value = "Tutorial Documents Accepted"),
        @SerializedName(value = "Timesheet Gallery View")
        TimesheetGalleryView(value = "Timesheet Gallery View"),
        @SerializedName(value = "Retry Modal")
        RetryModal(value = "Retry Modal"),
        @SerializedName(value = "Close Modal")
        CloseModal(value = "Close Modal"),
        @SerializedName(value = "Missing Info")
        MissingInfo(value = "Missing Info"),
        @SerializedName(value = "Delete Modal")
        DeleteModal(value = "Delete Modal")

    }

    /**
     * 	Values: MissingName
     */
    enum class FailureReason(val value: String) {
        /**
         * FailureReason has a single constant. Gson reads any failureReason text other than
         * exactly "Missing Name" as null, just as it would an absent key.
         */
        @SerializedName(value = "Missing Name")
        MissingName(value = "Missing Name")

    }

}
