/*
 * Pairs a payment identifier string with its amount in integer cents.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class PaymentDetails(@SerializedName("paymentId") val paymentId: String, @SerializedName("paymentAmountCents") val paymentAmountCents: Int)
