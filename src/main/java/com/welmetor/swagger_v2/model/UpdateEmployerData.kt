/*
 * Request body for updating an employer: employerId and payType are required, while commuteType
 * and timesheetType default to null. Each nested enum maps its constants to wire strings through
 * SerializedName, and value mirrors the same text.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request payload to update an employer's data.
 */
data class UpdateEmployerData (

    @SerializedName("EmployerId")
    val employerId: kotlin.Int,

    @SerializedName("PayType")
    val payType: PayType,

    @SerializedName("CommuteType")
    val commuteType: CommuteType? = null,

    @SerializedName("TimesheetType")
    val timesheetType: TimesheetType? = null
) {

    /**
    * Pay type.
    */
    @Suppress("unused")
    enum class PayType(val value: kotlin.String) {
        /**
         * Gson writes each constant as its SerializedName string, and value repeats that text for
         * use outside Gson.
         */
        @SerializedName("Marketplace") Marketplace("Marketplace"),
        @SerializedName("Hourly") Hourly("Hourly"),
        @SerializedName("Salary") Salary("Salary"),
        @SerializedName("Other") Other("Other"),
        @SerializedName("Unspecified") Unspecified("Unspecified"),
        @SerializedName("GovtBenefits") GovtBenefits("GovtBenefits")
    }

    /**
    * Commute type.
    */
    @Suppress("unused")
    enum class CommuteType(val value: kotlin.String) {
        /**
         * Only these three strings are valid commute types; commuteType stays null when none is
         * given.
         */
        @SerializedName("Commute") Commute("Commute"),
        @SerializedName("CommuteClient") CommuteClient("CommuteClient"),
        @SerializedName("Home") Home("Home")
    }

    /**
    * Timesheet type.
    */
    @Suppress("unused")
    enum class TimesheetType(val value: kotlin.String) {
        /**
         * Online and Paper are the only timesheet types this request can carry.
         */
        @SerializedName("Online") Online("Online"),
        @SerializedName("Paper") Paper("Paper")
    }
}
