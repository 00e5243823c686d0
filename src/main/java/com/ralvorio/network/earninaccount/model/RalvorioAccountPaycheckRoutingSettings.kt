/*
 * Holds paycheck routing settings read from JSON by Gson: amounts as whole cents in Int, a start
 * date kept as unparsed text, a condition, bank labels and an early-pay enrollment status.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is absent leaves its field null.
 */
data class RalvorioAccountPaycheckRoutingSettings (
    @SerializedName("routingAmountCents") val routingAmountCents: Int? = null,
    @SerializedName("existingRoutingAmountCents") val existingRoutingAmountCents: Int? = null,
    @SerializedName("estimatedPaycheckCents") val estimatedPaycheckCents: Int? = null,
    @SerializedName("payPeriodMaxCents") val payPeriodMaxCents: Int? = null,
    @SerializedName("estimatedStartDate") val estimatedStartDate: String? = null,
    @SerializedName("settingsCondition") val settingsCondition: RalvorioAccountPaycheckRoutingSettingsCondition? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("bankAccountLast4") val bankAccountLast4: String? = null,
    @SerializedName("earlyPayEnrollmentStatus") val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus? = null,
)
