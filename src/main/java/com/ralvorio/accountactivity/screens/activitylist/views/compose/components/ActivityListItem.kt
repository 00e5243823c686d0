/*
 * Picks the composable for each account activity list element by its runtime type, and turns that
 * row's clicks into ActivityListInteractionEvent values passed to the single onInteractionEvent
 * callback. Filter rows share FilterRow, date headers show a title with a running balance, and
 * transaction rows go to another ActivityListItem overload. The balance breakdown first builds and
 * remembers hero card details, then draws a summary with optional repayment alert and banner.
 * Element types with no branch draw nothing, and the function keeps no state beyond that one
 * remembered value.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvorio.accountactivity.screens.activitylist.views.ActivityListInteractionEvent
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentAlert
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner
import com.ralvorio.accountactivitylistitem.transactionstates.EmptyTransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionEwaFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterHeaderItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionFilterItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItem
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemBalanceBreakdown
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionItemReferralTile
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListHeader
import com.ralvorio.accountactivitylistitem.transactionstates.TransactionListItem
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItem
import com.ralvorio.accountactivitylistitem.views.compose.ActivityListItemTestTags
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * The default test tags are fixed strings, and only the TransactionListItem branch passes them on;
 * every other branch ignores the tags parameter.
 */
@Composable
fun ActivityListItem(
    element: TransactionItem,
    onInteractionEvent: (ActivityListInteractionEvent) -> Unit,
    tags: ActivityListItemTestTags = ActivityListItemTestTags(
        description = "ACTIVITY_DESCRIPTION_TAG",
        subDescription = "ACTIVITY_SUB_DESCRIPTION_TAG",
        amount = "ACTIVITY_AMOUNT_TAG",
        subAmount = "ACTIVITY_SUB_AMOUNT_TAG",
        icon = "ACTIVITY_ICON_TAG"
    )
) {
    // Branches are checked top to bottom, so if an element matched more than one type check, the
    // earlier branch would win.
    when (element) {
        is TransactionFilterHeaderItem -> {
            // The filter header and the filter item differ only in text: the header passes null,
            // while the item passes element.filter. Both send the same FilterButtonClicked and
            // ClearFilterClicked events.
            FilterRow(
                text = null,
                onFilterClicked = { onInteractionEvent.invoke(ActivityListInteractionEvent.FilterButtonClicked) },
                onClearFilterClicked = { onInteractionEvent.invoke(ActivityListInteractionEvent.ClearFilterClicked) }
            )
        }
        is TransactionFilterItem -> {
            FilterRow(
                text = element.filter,
                onFilterClicked = { onInteractionEvent.invoke(ActivityListInteractionEvent.FilterButtonClicked) },
                onClearFilterClicked = { onInteractionEvent.invoke(ActivityListInteractionEvent.ClearFilterClicked) }
            )
        }
        is TransactionEwaFilterHeaderItem -> {
            // The lambda gets the value chosen in BankedEWAFilter and wraps it in FilterChanged,
            // so the new filter travels with the event.
            BankedEWAFilter(element.filter) { onInteractionEvent.invoke(ActivityListInteractionEvent.FilterChanged(it)) }
        }
        is TransactionListHeader -> {
            // The three header tags are passed by position in the order date, ending balance,
            // ending balance label, so reordering them would swap which node each tag marks.
            ListHeader(
                date = element.title,
                endingBalance = element.runningBalance,
                tags = ListHeaderTestTags(
                    "LIST_HEADER_DATE_TAG",
                    "LIST_HEADER_ENDING_BALANCE_TAG",
                    "LIST_HEADER_ENDING_BALANCE_LABEL_TAG"
                )
            )
        }
        is TransactionListItem -> {
            // This call resolves to the imported views.compose.ActivityListItem, because it uses a
            // state parameter, so it does not recurse. The activity click and get-it-sooner events
            // both carry element.details, while the autopay upsell event carries no data.
            ActivityListItem(
                state = element.state,
                onActivityClick = {
                    onInteractionEvent.invoke(
                        ActivityListInteractionEvent.ActivityClicked(element.details)
                    )
                },
                onGetItSoonerClick = {
                    onInteractionEvent.invoke(
                        ActivityListInteractionEvent.GetItSoonerClicked(element.details)
                    )
                },
                onAutopayUpsellClick = {
                    onInteractionEvent.invoke(ActivityListInteractionEvent.AutoPayUpSellClicked)
                },
                tags = tags
            )
        }

        is EmptyTransactionItem -> {
            NoTransactions()
        }

        is TransactionItemBalanceBreakdown -> {
            // Keyed on element, so the details are rebuilt only when a different (unequal) element
            // arrives; recompositions with the same element reuse the cached object.
            val heroCardDetails = remember(element) {
                ActivityHeroCardDetails(
                    available = element.availableAmountCents,
                    cash = element.cashAmount.takeIf { element.shouldShowCashLabel },
                    experience = when {
                        // The experience is chosen by priority. A non-null depositAccountAmount
                        // gives the banked EWA experience even when isDepositAccountActiveWithCard
                        // is also true. Otherwise an active account with a card gives the full
                        // experience, and anything else gives the basic one.
                        element.depositAccountAmount != null -> ActivityHeroCardExperience.BankedEwaExperience(
                            netEarnings = element.earningsAvailableAmount,
                            depositAccountAmount = element.depositAccountAmount ?: ""
                        )

                        element.isDepositAccountActiveWithCard -> ActivityHeroCardExperience.FullExperience(
                            netEarnings = element.netEarningsAmount,
                            earningsSpent = element.earningsSpentAmount
                        )

                        else -> ActivityHeroCardExperience.BasicExperience(
                            earnings = element.earningsSinceAmount,
                            earningsDate = element.earningsSinceDate,
                            earningsSpent = element.earningsSpentAmount
                        )
                    },
                    earningsStreamingEarnings = element.earningsStreamingEarnings,
                    availableStreamingEarnings = element.availableStreamingEarnings,
                    balanceTextOverrides = element.textOverrides
                )
            }
            // The alert and banner are nullable and are passed through unchanged, so the summary
            // decides what to show when either one is null.
            val repaymentAlert: BalanceBreakdownRepaymentAlert? = element.repaymentAlert
            val repaymentBanner: BalanceBreakdownRepaymentBanner? = element.repaymentBanner
            // Schedule-payment and pay-now clicks become data-free events, and the padding comes
            // from RalvorioTheme dimensions, unlike the referral tile.
            ActivityListSummary(
                activityHeroCardDetails = heroCardDetails,
                alert = repaymentAlert,
                banner = repaymentBanner,
                onSchedulePaymentClick = {
                    onInteractionEvent.invoke(ActivityListInteractionEvent.SchedulePaymentClicked)
                },
                modifier = Modifier.padding(RalvorioTheme.dimensions.paddingMedium),
                payNowClick = {
                    onInteractionEvent.invoke(ActivityListInteractionEvent.PayNowClicked)
                }
            )
        }

        is TransactionItemReferralTile -> {
            // Only this branch wraps its content in DS.DesignSystemTheme, and its bottom gap comes
            // from DS spacing rather than RalvorioTheme.
            DS.DesignSystemTheme {
                ReferralPromotionalTile(
                    text = element.tileText,
                    buttonText = element.tileButtonText,
                    highlightText = element.tileHighlightText,
                    onReferralClick = { onInteractionEvent.invoke(ActivityListInteractionEvent.ReferralTileClicked) },
                    modifier = Modifier.padding(bottom = DS.spacing.gap.large)
                )
            }
        }

        else -> {
            // Intentionally empty
        }
    }
}
