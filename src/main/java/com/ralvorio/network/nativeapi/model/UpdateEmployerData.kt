/*
 * Describes an employer change to send as JSON: a required employer id and pay type, plus optional
 * commute and timesheet kinds. Gson writes each enum using its @SerializedName text and by default
 * omits null fields, so leaving commuteType or timesheetType null drops those keys from the body.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class UpdateEmployerData(
    @SerializedName("EmployerId") private val employerId: Int,
    @SerializedName("PayType") private val payType: PayType,
    @SerializedName("CommuteType") private val commuteType: CommuteType? = null,
    @SerializedName("TimesheetType") private val timesheetType: TimesheetType? = null
) {
    /**
     * PayType is the only enum here with no default, so every instance must name one of these six
     * kinds.
     */
    enum class PayType(private val value: String) {
        @SerializedName("Marketplace")
        Marketplace("Marketplace"),
        @SerializedName("Hourly")
        Hourly("Hourly"),
        @SerializedName("Salary")
        Salary("Salary"),
        @SerializedName("Other")
        Other("Other"),
        @SerializedName("Unspecified")
        Unspecified("Unspecified"),
        @SerializedName("GovtBenefits")
        GovtBenefits("GovtBenefits")
    }

    enum class CommuteType(private val value: String) {
        @SerializedName("Commute")
        Commute("Commute"),
        @SerializedName("CommuteClient")
        CommuteClient("CommuteClient"),
        @SerializedName("Home")
        Home("Home")
    }

    enum class TimesheetType(private val value: String) {
        @SerializedName("Online")
        Online("Online"),
        @SerializedName("Paper")
        Paper("Paper")
    }
}
