/*
 * Holds one recent Early Pay paycheck deposit: employer, transfer status and dates, amounts in
 * Cents, and the receiving bank. The visibility helpers read its fee and restore amounts and treat
 * any null amount as zero.
 */
package com.ralvorio.data.earlypay.models

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

/**
 * Each date is a Try, so a bad timestamp fails only that field. A null lbaArrivalDateUtc means no
 * date was given.
 */
data class EarlyPayRecentDeposit(
    val receivedDateUtc: Try<ZonedDateTime>,
    val employerName: String,
    val transferToLbaStatus: TransferToLbaStatus,
    val effectiveDate: Try<ZonedDateTime>,
    val lbaArrivalDateUtc: Try<ZonedDateTime>? = null,
    val earlyPayDaysCount: Int? = null,
    val accessedAmountCents: Cents? = null,
    val lbaTransferLsFeeAmountCents: Cents? = null,
    /**
     * Unspent deposit amount (no fees)
     */
    val depositAmountCents: Cents? = null,
    val lbaTransferAmountCents: Cents? = null,
    val remainingRecoveryAmountCents: Cents? = null,
    val restores: Restores?,
    val bankName: String,
    val lbaLast4: String,
    val payPeriodStartDate: String? = null,
    val payPeriodEndDate: String? = null,
    val securedAvailableAmountCents: Cents,
    val processingStartedDateUtc: Try<ZonedDateTime>,
)
