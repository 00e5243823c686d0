/*
 * Assembles the transfer summary. The jar movement is labelled by transfer type, the repository's
 * extra lines for the jar are fetched, and the total adds their cents to the requested amount.
 */
package com.ralvorio.kmp.savingsv2.usecases

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.DomainTransferType
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepo
import com.ralvorio.kmp.savingsv2.repo.TransferDetailsRepoResult

class CalculateTransferDetailsUseCaseImpl(private val transactionDetailsRepo: TransferDetailsRepo) :
    CalculateTransferDetailsUseCase {
    override suspend fun execute(
        jarId: String,
        amount: Money.Cents,
        type: DomainTransferType
    ): Pair<TransferDetail, List<TransferDetail>> {
        val jarTypeLabel = when (type) {
            DomainTransferType.DEPOSIT -> "Savings Jar Deposit"
            // LIGHTNING_SPEED shares the withdrawal label.
            DomainTransferType.WITHDRAWAL, DomainTransferType.LIGHTNING_SPEED -> "Savings Jar Withdrawal"
        }
        val jarTransfer = TransferDetail(
            jarTypeLabel,
            amount
        )
        // A repository error counts as no extra lines, so the total then equals the amount alone.
        val transferDetails = when (val res = transactionDetailsRepo.getTransferDetails(jarId)) {
            is TransferDetailsRepoResult.Success -> res.data
            is TransferDetailsRepoResult.Error -> listOf()
        }
        val transferDetailsTotal =
            transferDetails.fold(0) { acc, detail -> acc + detail.amount.value }
        val total = TransferDetail(
            concept = "Total",
            amount = Money.Cents(value = amount.value + transferDetailsTotal)
        )
        return Pair(total, transferDetails + listOf(jarTransfer))
    }
}
