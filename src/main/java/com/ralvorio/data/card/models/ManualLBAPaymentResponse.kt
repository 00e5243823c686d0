/*
 * Gives a payment amount and the remaining amount in cents, the bank name and last four digits,
 * and two dates that may be null.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class ManualLBAPaymentResponse(
    val paymentAmountCents: Cents,
    val remainingAmountCents: Cents,
    val arriveByDate: ZonedDateTime?,
    val paymentDueDate: ZonedDateTime?,
    val bankName: String,
    val bankLastFour: String,
)
