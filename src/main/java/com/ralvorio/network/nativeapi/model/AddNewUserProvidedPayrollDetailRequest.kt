/*
 * Builds the request body for adding payroll details for an employer. Gson writes each property
 * under its @SerializedName key, the pay cycle as its @SerializedName string, and the pay dates
 * and explanation as optional strings. equals, hashCode and toString cover all five properties.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class AddNewUserProvidedPayrollDetailRequest(
    @SerializedName("EmployerId")
    val employerId: Int,
    @SerializedName("PayCycleFrequency")
    val payCycleFrequency: PayCycleFrequency,
    @SerializedName("FirstPayDate")
    val firstPayDate: String? = null,
    @SerializedName("SecondPayDate")
    val secondPayDate: String? = null,
    @SerializedName("PayrollExplanation")
    val payrollExplanation: String? = null,
) {
    /**
     * The pay dates are compared as plain text, so two different spellings of the same day are
     * unequal.
     */
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is AddNewUserProvidedPayrollDetailRequest) false
        else employerId == other.employerId
            && payCycleFrequency == other.payCycleFrequency
            && firstPayDate == other.firstPayDate
            && secondPayDate == other.secondPayDate
            && payrollExplanation == other.payrollExplanation

    /**
     * An enum's hashCode is identity-based and can differ between process runs, so rely on this
     * hash only within one run.
     */
    override fun hashCode() = 31.let {
        var result = employerId.hashCode()
            result *= it; result += payCycleFrequency.hashCode()
            result *= it; result += (firstPayDate?.hashCode() ?: 0)
            result *= it; result += (secondPayDate?.hashCode() ?: 0)
            result *= it; result += (payrollExplanation?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "AddNewUserProvidedPayrollDetailRequest(" +
            "employerId=$employerId, " +
            "payCycleFrequency=$payCycleFrequency, " +
            "firstPayDate=$firstPayDate, " +
            "secondPayDate=$secondPayDate, " +
            "payrollExplanation=$payrollExplanation)"

    enum class PayCycleFrequency(private val value: String){
        @SerializedName("Undefined")
        Undefined("Undefined"),
        @SerializedName("Weekly")
        Weekly("Weekly"),
        @SerializedName("BiWeekly")
        BiWeekly("BiWeekly"),
        @SerializedName("SemiMonthly")
        SemiMonthly("SemiMonthly"),
        @SerializedName("Monthly")
        Monthly("Monthly"),
        @SerializedName("EveryXDays")
        EveryXDays("EveryXDays"),
    }
}
