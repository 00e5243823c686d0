/*
 * Carries routing amounts in cents, a recommended amount and an unparsed start date string, with
 * no settings condition.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing JSON key stays null.
 */
data class RalvorioAccountPaycheckRoutingSettingsResponse(
    @SerializedName("routingAmountCents") val routingAmountCents: Int? = null,
    @SerializedName("estimatedPaycheckCents") val estimatedPaycheckCents: Int? = null,
    @SerializedName("payPeriodMaxCents") val payPeriodMaxCents: Int? = null,
    @SerializedName("recommendedRoutingAmountCents") val recommendedRoutingAmountCents: Int? = null,
    @SerializedName("existingRoutingAmountCents") val existingRoutingAmountCents: Int? = null,
    @SerializedName("estimatedStartDate") val estimatedStartDate: String? = null
)
