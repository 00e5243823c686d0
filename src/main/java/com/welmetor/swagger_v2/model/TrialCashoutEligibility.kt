/*
 * Gson model that reports whether a trial cashout is allowed, with a Reason enum that explains the
 * outcome; both fields are nullable and default to null, so an absent key is read as null rather
 * than false or Unknown.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are capitalized as Eligibility and Reason, and Gson matches them case-sensitively,
 * so lowercase keys leave both fields null.
 */
data class TrialCashoutEligibility (

    @SerializedName("Eligibility")
    val eligibility: kotlin.Boolean? = null,

    @SerializedName("Reason")
    val reason: Reason? = null

) {

    /**
     * Values: Unknown,Eligible,NotEligibleForExperiment,StatusNotSatisfied,HasActivations,RegistrationIncomplete,BankConnectionUnhealthy,ACHNotSatisfied,PayrollNotSatisfied,HasGrantedHours
     */

    @Suppress("UNCHECKED_CAST")
    enum class Reason(val value: String) {

        /**
         * Unknown is a real constant sent by the server, distinct from a null reason, which Gson
         * produces when the key is missing or its string matches no constant.
         */
        @SerializedName(value = "Unknown")
        Unknown("Unknown"),

        @SerializedName(value = "Eligible")
        Eligible("Eligible"),

        @SerializedName(value = "NotEligibleForExperiment")
        NotEligibleForExperiment("NotEligibleForExperiment"),

        @SerializedName(value = "StatusNotSatisfied")
        StatusNotSatisfied("StatusNotSatisfied"),

        @SerializedName(value = "HasActivations")
        HasActivations("HasActivations"),

        @SerializedName(value = "RegistrationIncomplete")
        RegistrationIncomplete("RegistrationIncomplete"),

        @SerializedName(value = "BankConnectionUnhealthy")
        BankConnectionUnhealthy("BankConnectionUnhealthy"),

        @SerializedName(value = "ACHNotSatisfied")
        ACHNotSatisfied("ACHNotSatisfied"),

        @SerializedName(value = "PayrollNotSatisfied")
        PayrollNotSatisfied("PayrollNotSatisfied"),

        @SerializedName(value = "HasGrantedHours")
        HasGrantedHours("HasGrantedHours");

    }
}
