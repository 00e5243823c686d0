/*
 * Gson model for payment history, with the on-time percentage parsed as BigDecimal so its decimal
 * digits are kept exact.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class GetPaymentHistoryResponse(
    @SerializedName("onTimePaymentPercentage")
    val onTimePaymentPercentage: BigDecimal,
    @SerializedName("payments")
    val payments: List<Payment>
)
