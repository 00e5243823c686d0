/*
 * Gson model carrying an optional risk level that defaults to null when the response leaves it
 * out.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class FunnelRiskResponse(
    @SerializedName("riskLevel") private val riskLevel: RiskLevel? = null
) {
    enum class RiskLevel(private val value: String) {
        @SerializedName("NotAvailable") NotAvailable("NotAvailable"),
        @SerializedName("Low") Low("Low"),
        @SerializedName("Medium") Medium("Medium"),
        @SerializedName("High") High("High"),
    }
}
