/*
 * Converts a dashboard data result into edit-split screen data. It chooses the split type, and it
 * computes per-account percentages only in percentage mode when no card is enrolled.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitData
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * Dashboard result -> [EditPaySplitData]. Enrolled RalvoRio card users always get a fixed-amount split;
 * otherwise [SplitType] comes from [UPRDashboardDataResult.isPercentageMode].
 *
 * Non-enrolled percent mode: build the percent map from integer cent allocations.
 */
internal fun UPRDashboardDataResult.toEditPaySplitData(): EditPaySplitData {
    val isRalvorioCardAdvance = ralvorioCardData.state is RalvoRioCardState.Enrolled
    val splitType =
        when {
            isRalvorioCardAdvance -> SplitType.FIXED_AMOUNT
            isPercentageMode -> SplitType.PERCENT
            else -> SplitType.FIXED_AMOUNT
        }
    val total = totalAllocationCents
    // Integer cent allocations → percent per account.
    val percentBasisPoints: Map<String, Double> =
        if (isRalvorioCardAdvance || !isPercentageMode || total <= 0L) {
            // The empty map covers enrolled cards, fixed-amount mode and totals of zero or less.
            // The total check also keeps the division below from producing NaN or infinity.
            emptyMap()
        } else {
            // The values are plain percentages despite the basis-points name: 2500 cents of a
            // 10000-cent total gives 25.0. A null allocation counts as 0, and if an account id
            // repeats, the last entry wins.
            allFinancialAccounts.associate { account ->
                account.accountId to
                    (account.allocationAmountCents ?: 0L).toDouble() / total.toDouble() * 100.0
            }
        }
    // isLivePayActive mirrors card enrollment, and allFinancialAccounts is passed through as it
    // is.
    return EditPaySplitData(
        financialAccounts = allFinancialAccounts,
        totalAllocationCents = totalAllocationCents,
        estimatedPaycheckCents = estimatedPaycheckCents,
        formattedPaydayLabel = formattedPaydayLabel,
        cashedOutCents = cashedOutCents,
        ralvorioSectionTotalCents = ralvorioSectionTotalCents,
        isLivePayActive = isRalvorioCardAdvance,
        splitType = splitType,
        accountPercentages = percentBasisPoints
    )
}
