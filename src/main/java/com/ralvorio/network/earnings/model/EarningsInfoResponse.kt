/*
 * Response model for the earnings info endpoint: a required payroll earnings status and an
 * optional preselected earnings method, both held as nested enums. Gson matches each JSON string
 * to a constant through its SerializedName, and each constant stores the same string in a private
 * value.
 */
package com.ralvorio.network.earnings.model

import com.google.gson.annotations.SerializedName

data class EarningsInfoResponse (
    @SerializedName("payrollEarningsStatus") val payrollEarningsStatus: PayrollEarningsStatus,
    @SerializedName("preselectedEarningsMethod") val preselectedEarningsMethod: PreselectedEarningsMethod? = null,
){
    enum class PayrollEarningsStatus (private val value: String){
        @SerializedName("AccruingEarnings")
        AccruingEarnings("AccruingEarnings"),
        @SerializedName("NeedReconnect")
        NeedReconnect("NeedReconnect"),
        @SerializedName("Pending")
        Pending("Pending"),
        @SerializedName("NotEmployed")
        NotEmployed("NotEmployed"),
        @SerializedName("BanksDontMatch")
        BanksDontMatch("BanksDontMatch"),
        @SerializedName("NotEnrolled")
        NotEnrolled("NotEnrolled"),
        @SerializedName("Eligible")
        Eligible("Eligible"),
        @SerializedName("OutdatedData")
        OutdatedData("OutdatedData"),
    }

    /**
     * Only the two listed codes map to constants.
     */
    enum class PreselectedEarningsMethod (private val value: String){
        @SerializedName("WEV")
        WEV("WEV"),
        @SerializedName("GPS")
        GPS("GPS"),
    }
}
