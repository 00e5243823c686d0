/*
 * Holds a cash-out's status, amounts, dates, times and flags. The date and time strings have no
 * defaults, so every construction must pass them.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountTransferOutStatus

data class CashOutInfo(
    val status: DomainRalvorioAccountTransferOutStatus? = null,
    val amountInCents: Cents = Cents(0),
    val tipAmountCents: Cents? = null,
    val feeAmountCents: Cents? = null,
    val serviceFeeCents: Cents? = null,
    val totalAmountCents: Cents? = null,
    val expectedFulfillmentDate: String,
    val isEligibleToUpgradeToLS: Boolean = false,
    val attemptedInstantTransferFailed: Boolean = false,
    val guid: String? = null,
    val completedDate: String,
    val completedTime: String,
    val processedDate: String,
    val sentDate: String,
    val processedTime: String,
    val sentTime: String,
    val debitUpdateDue: String
)
