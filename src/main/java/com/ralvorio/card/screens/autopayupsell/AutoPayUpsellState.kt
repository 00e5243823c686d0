/*
 * Holds two flags for the upsell screen, bottom-sheet visibility and whether auto-pay is on, and
 * its companion hosts a composable that renders one activity-list row. The composable branches on
 * the TransactionItem subtype. The balance breakdown builds hero-card details and hands them to a
 * summary composable. Filter entries go to filter rows, list headers go to a header, most
 * transaction kinds share one renderer, and the empty item shows a no-transactions view. Each
 * callback goes unchanged to the child that handles that row kind, and unmatched subtypes draw
 * nothing.
 */
package com.ralvorio.card.screens.autopayupsell

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardDetails
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.ActivityHeroCardExperience
import com.ralvorio.accountactivity.screens.activitylist.views.compose.components.BankedEWAFilterRow
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentAlert
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.accountactivitylistitem.transactionstates.EmptyTransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionCanceledItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionCashoutItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionDeclinedItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionEwaFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemBalanceBreakdown
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListHeader
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionPaycheckItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionPaycheckRouterItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionPendingEarningsItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionReturnedItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionStreamingEarnings
import com.ralvorio.balanceshieldV3.data.BalanceShieldSettingDto
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.models.Cents
import com.ralvorio.creditmonitoring.CreditScoreCardViewState
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivity
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.network.bankexternal.model.UnsupportedBankInfo
import com.ralvorio.network.cashout.model.CreateBasicTransferOutResponseData
import com.ralvorio.network.nativeapi.model.RestoreInfoCollection

/**
 * Both flags default to false, so a default instance means the sheet is hidden and auto-pay is
 * off.
 */
data class AutoPayUpsellState(
    val isAutoPayBottomSheetVisible: Boolean = false,
    val isAutoPayTurnedOn: Boolean = false,
) {
    companion object {
        @JvmStatic
        @Composable
        fun ActivityListItem(
            element: TransactionItem,
            onActivityClicked: (DomainRalvorioAccountActivity) -> Unit,
            onGetItSoonerClicked: (DomainRalvorioAccountActivity) -> Unit,
            onFilterClicked: () -> Unit,
            onEwaFilterToggled: (DomainFilterType) -> Unit,
            onClearFilterClicked: () -> Unit,
            onSchedulePaymentClicked: () -> Unit,
            showCollapsibleBalanceView: Boolean,
            payNowClick: () -> Unit,
        ) {
            // Used as a statement, so this when need not be exhaustive; the empty else makes any
            // other TransactionItem subtype emit no UI.
            when (element) {
                is TransactionItemBalanceBreakdown -> {
                    // The experience is picked by priority: a non-null depositAccountAmount wins,
                    // then showCollapsibleBalanceView, then the basic view. For example, a deposit
                    // amount with the collapsible flag set to true still yields
                    // BankedEwaExperience.
                    val experience = if (element.depositAccountAmount != null) {
                        ActivityHeroCardExperience.BankedEwaExperience(
                            element.earningsAvailableAmount,
                            element.depositAccountAmount ?: "",
                        )
                    } else if (showCollapsibleBalanceView) {
                        // The full experience receives only the net earnings amount.
                        ActivityHeroCardExperience.FullExperience(element.netEarningsAmount)
                    } else {
                        // The basic experience receives earnings since a date, that date, and the
                        // amount spent.
                        ActivityHeroCardExperience.BasicExperience(
                            element.earningsSinceAmount,
                            element.earningsSinceDate,
                            element.earningsSpentAmount,
                        )
                    }
                    val availableAmountCents: Cents = element.availableAmountCents
                    // The cash amount is only shown when it is fully opaque
                    val cashAmount = if (element.cashOpacity == 1.0f) element.cashAmount else null
                    val earningsStreamingEarnings: StreamingEarningsDto = element.earningsStreamingEarnings
                    val availableStreamingEarnings: StreamingEarningsDto = element.availableStreamingEarnings
                    // Arguments are positional and follow the constructor order. With a
                    // cashOpacity of 0.5f, cashAmount arrives as null.
                    val details = ActivityHeroCardDetails(
                        availableAmountCents,
                        cashAmount,
                        experience,
                        earningsStreamingEarnings,
                        availableStreamingEarnings,
                    )
                    // The repayment alert and banner are read straight from the element and travel
                    // beside details, not inside it.
                    val repaymentAlert: BalanceBreakdownRepaymentAlert = element.repaymentAlert
                    val repaymentBanner: BalanceBreakdownRepaymentBanner = element.repaymentBanner
                    // The summary gets small theme padding, the details, the repayment alert and
                    // banner, and both payment callbacks. onSchedulePaymentClicked and payNowClick
                    // are used only in this branch.
                    CreateBasicTransferOutResponseData.ActivityListSummary(
                        Modifier.padding(RalvorioTheme.dimens.paddingSmall),
                        details,
                        repaymentAlert,
                        repaymentBanner,
                        onSchedulePaymentClicked,
                        payNowClick,
                    )
                }
                is TransactionFilterHeaderItem -> {
                    // The header row passes null as the filter, while the filter item below passes
                    // its own filter. Both rows share the same filter and clear callbacks.
                    BalanceShieldSettingDto.FilterRow(null, onFilterClicked, onClearFilterClicked)
                }
                is TransactionFilterItem -> {
                    BalanceShieldSettingDto.FilterRow(element.filter, onFilterClicked, onClearFilterClicked)
                }
                is TransactionEwaFilterHeaderItem -> {
                    // The EWA filter header uses its own row and reports changes through
                    // onEwaFilterToggled, which no other branch uses.
                    BankedEWAFilterRow(element.filter, onEwaFilterToggled)
                }
                is TransactionListHeader -> {
                    // The header row shows the element's title and running balance.
                    RestoreInfoCollection.ListHeader(element.title, element.runningBalance)
                }
                is TransactionListItem,
                is TransactionCashoutItem,
                is TransactionStreamingEarnings,
                is TransactionDeclinedItem,
                is TransactionReturnedItem,
                is TransactionPaycheckItem,
                is TransactionPendingEarningsItem,
                is TransactionCanceledItem,
                is TransactionPaycheckRouterItem -> {
                    // Nine transaction subtypes share one renderer. onActivityClicked and
                    // onGetItSoonerClicked are used only here.
                    UnsupportedBankInfo.ActivityListItemRenderer(element, onActivityClicked, onGetItSoonerClicked)
                }
                is EmptyTransactionItem -> {
                    // The empty item renders the no-transactions view and takes no callbacks.
                    CreditScoreCardViewState.NoTransactions()
                }
                else -> {}
            }
        }
    }
}
