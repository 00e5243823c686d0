/*
 * Amount and timestamp returned after a one-tap payment is created.
 */
package com.ralvorio.data.card.usecase.onetappayment

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class OneTapPaymentResult(
    val paymentAmount: Cents,
    val paymentDate: ZonedDateTime,
)
