/*
 * Recomputes allocations in cents after one account's amount is edited, so that the accounts add
 * up to totalCents again. With two accounts, the other account gets the difference. With three or
 * more, one balancing account takes the total minus the edited amount and every remaining amount.
 * That account is the first one flagged shouldShowRemainder, or else the last in the list, and
 * when that account is the edited one, the first unedited account takes its place. Amounts are
 * clamped at zero, and lists with fewer than two accounts are returned as given.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class RedistributeAllocationsUseCaseImpl : RedistributeAllocationsUseCase {
    override fun redistributeAllocations(
        list: ArrayList<FinancialAccountUiModel>,
        editedAccountId: String,
        totalCents: Long,
    ): List<FinancialAccountUiModel> {
        // If no account has editedAccountId, the edited amount counts as zero, so the balancing
        // account gets the total less the other accounts.
        val editedAllocation = list.find { it.accountId == editedAccountId }
        val editedAllocationCents = editedAllocation?.allocationAmountCents ?: 0L

        fun Long.atLeastZero(): Long = if (this < 0) 0L else this

        val accountCount = list.size

        when (accountCount) {
            2 -> {
                val otherAccount = list.firstOrNull { it.accountId != editedAccountId } ?: return list
                // For example, a total of 10000 with 7000 edited gives the other account 3000,
                // while an edited 12000 gives 0 rather than -2000.
                val newOtherAllocation = (totalCents - editedAllocationCents).atLeastZero()
                return list.map {
                    if (it.accountId == otherAccount.accountId) {
                        it.copy(allocationAmountCents = newOtherAllocation)
                    } else {
                        it
                    }
                }
            }
            in 3..Int.MAX_VALUE -> {
                val remainderAccount =
                    list.firstOrNull { it.shouldShowRemainder }
                        ?: list.lastOrNull()
                        ?: return list
                val firstAccount = list.firstOrNull { it.accountId != editedAccountId } ?: return list
                val remainderAccountId = remainderAccount.accountId

                // An edited remainder account cannot absorb its own change, so the first account
                // other than the edited one takes the difference instead.
                if (remainderAccountId == editedAccountId) {
                    val accountsNotEdited = list.filter { it.accountId != editedAccountId && it.accountId != firstAccount.accountId }
                    val sumOfOthers = accountsNotEdited.sumOf { it.allocationAmountCents ?: 0L }
                    val newFirstAllocation = (totalCents - editedAllocationCents - sumOfOthers).atLeastZero()
                    return list.map {
                        if (it.accountId == firstAccount.accountId) {
                            it.copy(allocationAmountCents = newFirstAllocation)
                        } else {
                            it
                        }
                    }
                } else {
                    val accountsNotEdited = list.filter { it.accountId != editedAccountId && it.accountId != remainderAccountId }
                    val sumOfOthers = accountsNotEdited.sumOf { it.allocationAmountCents ?: 0L }
                    // For example, a total of 10000, an edited 4000 and two others of 2000 and
                    // 1500 give the remainder 2500; a null amount adds nothing to sumOfOthers.
                    val newRemainderAllocation = (totalCents - editedAllocationCents - sumOfOthers).atLeastZero()
                    return list.map {
                        if (it.accountId == remainderAccountId) {
                            it.copy(allocationAmountCents = newRemainderAllocation)
                        } else {
                            it
                        }
                    }
                }
            }
            else -> {
                return list
            }
        }
    }
}
