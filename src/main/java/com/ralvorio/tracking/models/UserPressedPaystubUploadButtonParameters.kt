/*
 * Defines the parameters of a paystub upload logging event, together with the fixed button and
 * screen labels it may carry. Gson writes each property under its SerializedName key. For the two
 * enum properties, Gson writes each constant's own SerializedName string rather than the
 * constant's Kotlin name, so only the annotations decide what appears in the JSON.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is optional and defaults to null, so an instance can be built with only the
 * fields that apply to one button press. The home screen state values are free text, unlike the
 * two enum fields.
 */
public data class UserPressedPaystubUploadButtonParameters(
    @SerializedName("buttonName") private val buttonName: ButtonName? = null,
    @SerializedName("screenName") private val screenName: ScreenName? = null,
    @SerializedName("homeScreenState") private val homeScreenState: String? = null,
    @SerializedName("homeScreenStateDescription") private val homeScreenStateDescription: String? = null
) : LoggingParamsBase {
    /**
     * The JSON text comes from each constant's annotation, while value holds a label string that
     * other code can read directly; changing one does not change the other.
     */
    public enum class ButtonName(val value: String) {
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

        @SerializedName("Add Paystub")
        AddPaystub("Add Paystub"),

        @SerializedName("Example Link")
        ExampleLink("Example Link"),

        @SerializedName("Not Now")
        NotNow("Not Now"),

        @SerializedName("Photo Library")
        PhotoLibrary("Photo Library"),

        @SerializedName("Take Photo")
        TakePhoto("Take Photo"),

        @SerializedName("Upload Paystub PDF")
        UploadPDF("Upload Paystub PDF"),

        @SerializedName("Cancel")
        Cancel("Cancel"),

        @SerializedName("Weekly")
        Weekly("Weekly"),

        @SerializedName("Bi-Weekly")
        BiWeekly("Bi-Weekly"),

        @SerializedName("Semi-Monthly")
        SemiMonthly("Semi-Monthly"),

        @SerializedName("Montly")
        Monthly("Monthly"),

        @SerializedName("Other")
        Other("Other"),

        @SerializedName("Date Picker")
        DatePicker("Date Picker"),

        @SerializedName("Date")
        Date("Date"),

        @SerializedName("Confirm")
        Confirm("Confirm"),

        @SerializedName("Submit")
        Submit("Submit"),

        @SerializedName("Dialog Primary")
        DialogPrimary("Dialog Primary"),
    }

    /**
     * Screen labels follow the same rule: Gson writes the annotation text, so the Calendar
     * constant appears as "Calendar".
     */
    public enum class ScreenName(private val value: String) {
        @SerializedName("Camera")
        Camera("Camera"),

        @SerializedName("Success")
        Success("Success"),

        @SerializedName("Paystub")
        Paystub("Paystub"),

        @SerializedName("Calendar")
        Calendar("Calendar"),
    }
}
