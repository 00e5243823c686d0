package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * These are the same fields as RalvorioAccountPaycheckRoutingSettingsResponse plus
 * settingsCondition. That condition is null when its key is absent or matches no constant.
 */
data class RalvorioAccountPaycheckRoutingSettingsResult (
    @SerializedName("routingAmountCents") val routingAmountCents: Int? = null,
    @SerializedName("estimatedPaycheckCents") val estimatedPaycheckCents: Int? = null,
    @SerializedName("payPeriodMaxCents") val payPeriodMaxCents: Int? = null,
    @SerializedName("recommendedRoutingAmountCents") val recommendedRoutingAmountCents: Int? = null,
    @SerializedName("existingRoutingAmountCents") val existingRoutingAmountCents: Int? = null,
    @SerializedName("estimatedStartDate") val estimatedStartDate: String? = null,
    @SerializedName("settingsCondition") val settingsCondition: RalvorioAccountPaycheckRoutingSettingsCondition? = null
)
