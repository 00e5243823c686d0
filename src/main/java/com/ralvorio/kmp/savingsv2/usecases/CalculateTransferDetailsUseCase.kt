package com.ralvorio.kmp.savingsv2.usecases

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.DomainTransferType
import com.ralvorio.kmp.savingsv2.model.TransferDetail

/**
 * Builds a jar transfer summary: the pair's first element is the total line, and the second holds
 * the itemised lines behind it.
 */
interface CalculateTransferDetailsUseCase {
    suspend fun execute(
        jarId: String,
        amount: Money.Cents,
        type: DomainTransferType
    ): Pair<TransferDetail, List<TransferDetail>>
}
