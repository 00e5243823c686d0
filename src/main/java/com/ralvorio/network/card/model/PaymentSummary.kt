/*
 * Holds one payment's amount in cents and its date as unparsed text.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

data class PaymentSummary(@SerializedName("amountCents") val amountCents: Int, @SerializedName("paymentDate") val paymentDate: String)
