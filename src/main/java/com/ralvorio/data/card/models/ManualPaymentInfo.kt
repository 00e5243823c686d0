/*
 * Immutable value holder for card, statement and secured-account amounts in Cents, plus a due date
 * and an auto-payment date that may be null.
 */
package com.ralvorio.data.card.models

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

data class ManualPaymentInfo(
    val securedAccountBalance: Cents,
    val cardBalance: Cents,
    val updatedCardBalance: Cents,
    val statementBalance: Cents,
    val updatedStatementBalance: Cents,
    val statementDueDate: ZonedDateTime?,
    val nextAutoPaymentDate: ZonedDateTime?,
    val securedAccountTotal: Cents,
    val securedAccountPendingCardPayments: Cents,
    val reservedFunds: Cents,
)
