/*
 * Turns per-account percentages into cent amounts on copies of the accounts, kept in input order.
 * Each share is rounded on its own, then the last account absorbs the rounding difference so the
 * parts sum to totalAmountCents.
 */
package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

class ApplyAllocationPercentagesUseCaseImpl : ApplyAllocationPercentagesUseCase {

    @Suppress("DEPRECATION")
    override fun applyAllocationPercentages(
        accounts: ArrayList<FinancialAccountUiModel>,
        percentagesByAccountId: Map<String, Double>,
        totalAmountCents: Long,
    ): ArrayList<FinancialAccountUiModel> {
        if (accounts.isEmpty() || totalAmountCents <= 0L) {
            // Empty input yields an empty list; otherwise every copy gets 0 cents.
            return ArrayList(accounts.map { it.copy(allocationAmountCents = 0L) })
        }

        // Calculate individual account allocation cents from percentages
        val allocationCents = accounts.map { account ->
            val percentage = percentagesByAccountId[account.accountId] ?: 0.0
            if (totalAmountCents <= 0L || percentage <= 0.0) {
                0L
            } else {
                // Example: 1000 cents at 33.33% is 333.3, rounded to 333.
                kotlin.math.round((totalAmountCents * percentage) / 100.0).toLong()
            }
        }.toMutableList()

        // Apply remainder rounding to the last account to ensure total equals exactly totalAmountCents
        val totalAllocated = allocationCents.sum()
        val difference = totalAmountCents - totalAllocated
        if (difference != 0L) {
            val lastIndex = allocationCents.lastIndex
            // Example: three accounts at 33.33% of 1000 sum to 999, so the last becomes 334; a
            // negative difference larger than the last share stops it at 0.
            allocationCents[lastIndex] = (allocationCents[lastIndex] + difference).coerceAtLeast(0L)
        }

        // Return new list with updated allocationAmountCents
        return ArrayList(
            accounts.mapIndexed { index, account ->
                account.copy(
                    allocationAmountCents = allocationCents[index],
                )
            },
        )
    }
}
