/*
 * Gson model of an account's payroll state. Every field is nullable and defaults to null, so a key
 * missing from the JSON stays null instead of failing.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class Payroll(
    @SerializedName("payCycleFrequency")
    val payCycleFrequency: PayCycleFrequency? = null,
    @SerializedName("payDateDescription")
    val payDateDescription: String? = null,
    @SerializedName("isPayrollSetupComplete")
    val isPayrollSetupComplete: Boolean? = null,
    @SerializedName("isPayrollCurrent")
    val isPayrollCurrent: Boolean? = null,
    @SerializedName("isBankTransactionsScreenshotPending")
    val isBankTransactionsScreenshotPending: Boolean? = null,
    @SerializedName("isBankTransactionsScreenshotRejected")
    val isBankTransactionsScreenshotRejected: Boolean? = null,

) {
    enum class PayCycleFrequency(private val value: String) {
        @SerializedName("UnDefined")
        UnDefined("UnDefined"),

        @SerializedName("Weekly")
        Weekly("Weekly"),

        @SerializedName("BiWeekly")
        BiWeekly("BiWeekly"),

        @SerializedName("SemiMonthly")
        SemiMonthly("SemiMonthly"),

        @SerializedName("Monthly")
        Monthly("Monthly"),

        @SerializedName("EveryXDays")
        EveryXDays("EveryXDays")
    }
}
