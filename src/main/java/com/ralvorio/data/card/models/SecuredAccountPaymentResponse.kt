/*
 * Carries a payment amount and a remaining amount in Cents, plus an optional statement due date.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class SecuredAccountPaymentResponse(
  val paymentAmountCents: Cents,
  val remainingAmountCents: Cents,
  val statementDueDate: ZonedDateTime?,
)
