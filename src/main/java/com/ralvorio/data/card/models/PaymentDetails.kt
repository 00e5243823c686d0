/*
 * Pairs a payment identifier with its amount held in Cents.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents

data class PaymentDetails(
    val paymentId: String,
    val paymentAmountCents: Cents
)
