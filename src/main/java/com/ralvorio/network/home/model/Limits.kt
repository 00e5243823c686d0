/*
 * A period limit in cents, as a nullable Long, plus an optional list of risk limit items.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class Limits(
    @SerializedName("periodLimitInCents") val periodLimitInCents: Long? = null,
    @SerializedName("riskLimitItems") val riskLimitItems: List<RiskLimit>? = null
)
