/*
 * Holds a Gson-parsed answer on whether a trial cashout is allowed, made of a Boolean flag and an
 * enum reason. Both fields default to null, so a reply missing either key leaves that field null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TrialCashoutEligibility(
    @SerializedName("Eligibility") private val eligibility: Boolean? = null,
    @SerializedName("Reason") private val reason: Reason? = null
) {
    enum class Reason(private val value: String) {
        @SerializedName("Unknown")
        Unknown("Unknown"),
        @SerializedName("Eligible")
        Eligible("Eligible"),
        @SerializedName("NotEligibleForExperiment")
        NotEligibleForExperiment("NotEligibleForExperiment"),
        @SerializedName("StatusNotSatisfied")
        StatusNotSatisfied("StatusNotSatisfied"),
        @SerializedName("HasActivations")
        HasActivations("HasActivations"),
        @SerializedName("RegistrationIncomplete")
        RegistrationIncomplete("RegistrationIncomplete"),
        @SerializedName("BankConnectionUnhealthy")
        BankConnectionUnhealthy("BankConnectionUnhealthy"),
        @SerializedName("ACHNotSatisfied")
        ACHNotSatisfied("ACHNotSatisfied"),
        @SerializedName("PayrollNotSatisfied")
        PayrollNotSatisfied("PayrollNotSatisfied"),
        @SerializedName("HasGrantedHours")
        HasGrantedHours("HasGrantedHours")
    }
}
