/*
 * Carries how a user is paid, plus optional commute and timesheet kinds, mapped by Gson from
 * PascalCase JSON keys. Each nested enum holds its wire string twice: in SerializedName for Gson
 * and in value for code that needs the text.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PayTypeData(
    @SerializedName("PayType") val payType: PayType,
    @SerializedName("CommuteType") val commuteType: CommuteType? = null,
    @SerializedName("TimesheetType") val timesheetType: TimesheetType? = null
) {
    /**
     * payType is the only property with no default, so every constructor call must supply it.
     */
    enum class PayType(val value: String) {
        @SerializedName("Marketplace") Marketplace("Marketplace"),
        @SerializedName("Hourly") Hourly("Hourly"),
        @SerializedName("Salary") Salary("Salary"),
        @SerializedName("Other") Other("Other"),
        @SerializedName("Unspecified") Unspecified("Unspecified"),
        @SerializedName("GovtBenefits") GovtBenefits("GovtBenefits")
    }

    enum class CommuteType(val value: String) {
        @SerializedName("Commute") Commute("Commute"),
        @SerializedName("CommuteClient") CommuteClient("CommuteClient"),
        @SerializedName("Home") Home("Home")
    }

    enum class TimesheetType(val value: String) {
        @SerializedName("Online") Online("Online"),
        @SerializedName("Paper") Paper("Paper")
    }
}
