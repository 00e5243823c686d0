/*
 * Holds one savings transaction as an immutable value, with its jar, type, status, amount in
 * Cents, message and privacy flag, and is typed as a TipActivityModel.
 */
package com.landemex.savings.models

import com.landemex.savings.tipactivity.TipActivityModel
import com.ralvorio.core.models.Cents
import org.threeten.bp.Instant

data class SavingsTransaction(
    val savingsTransactionId: Long,
    val createdOn: Instant,
    val estimatedArrival: Instant?,
    val tipJarId: Long,
    val savingsTransactionType: SavingsTransactionType,
    val savingsStatusType: SavingsStatusType,
    val amountCents: Cents,
    val tipJarName: String,
    val userMessage: String,
    val isPrivate: Boolean
) : TipActivityModel
