/*
 * Describes how someone is paid as a JSON model that Gson reads and writes. Each property maps to
 * a capitalized key, and the three nested enums limit the pay, commute and timesheet fields to
 * fixed wire strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayTypeData (

    @SerializedName("PayType")
    val payType: PayType,

    @SerializedName("CommuteType")
    val commuteType: CommuteType? = null,

    @SerializedName("TimesheetType")
    val timesheetType: TimesheetType? = null,

    @SerializedName("UnemploymentState")
    val unemploymentState: String? = null

) {

    /**
     * Each constant's annotation is the string Gson matches and writes, and value repeats that
     * same text for code that needs it without Gson, so the two must be changed together.
     */
    enum class PayType(val value: String) {
        @SerializedName(value = "Marketplace")
        Marketplace("Marketplace"),
        @SerializedName(value = "Hourly")
        Hourly("Hourly"),
        @SerializedName(value = "Salary")
        Salary("Salary"),
        @SerializedName(value = "Other")
        Other("Other"),
        @SerializedName(value = "Unspecified")
        Unspecified("Unspecified"),
        @SerializedName(value = "GovtBenefits")
        GovtBenefits("GovtBenefits")
    }

    enum class CommuteType(val value: String) {
        @SerializedName(value = "Commute")
        Commute("Commute"),
        @SerializedName(value = "CommuteClient")
        CommuteClient("CommuteClient"),
        @SerializedName(value = "Home")
        Home("Home")
    }

    enum class TimesheetType(val value: String) {
        @SerializedName(value = "Online")
        Online("Online"),
        @SerializedName(value = "Paper")
        Paper("Paper")
    }
}
