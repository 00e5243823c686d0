package com.ralvorio.savingsv2.transferconfirmation.compose

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.DomainTransferType
import com.ralvorio.kmp.savingsv2.model.TransferDetail

/**
 * Carries everything the confirmation screen shows: the amount, jar and bank account naming, the
 * detail rows with their total, and the transfer type.
 */
data class TransferConfirmationModel(
    val transferAmount: Money.Cents, // In Cents
    val jarName: String,
    val bankAccountName: String,
    val bankAccountLastFour: String,
    val transactionDetails: List<TransferDetail>,
    val total: TransferDetail,
    val transferType: DomainTransferType,
)
