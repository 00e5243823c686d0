package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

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

@Composable
fun ActivityListItem(
    element: TransactionItem,
    onInteractionEvent: (Any) -> Unit,
    tags: ActivityListItemTestTags = ActivityListItemTestTags(
        description = "ACTIVITY_DESCRIPTION_TAG",
        subDescription = "ACTIVITY_SUB_DESCRIPTION_TAG",
        amount = "ACTIVITY_AMOUNT_TAG",
        subAmount = "ACTIVITY_SUB_AMOUNT_TAG",
        iconContainer = "ACTIVITY_ICON_TAG"
    )
) {
    // Each TransactionItem subtype maps to one row composable; any subtype not listed falls to the
    // else branch and draws nothing.
    when (element) {
        is TransactionFilterHeaderItem -> {
            // The header row has no active filter, so a filter tap reports
            // AllTransactionFilterClicked rather than TransactionFilterClick.
            FilterRow(
                filter = null,
                onFilterClick = { onInteractionEvent.invoke(TransactionClicked.AllTransactionFilterClicked) },
                onPreferencesClick = { onInteractionEvent.invoke(TransactionClicked.PreferencesButtonClicked) }
            )
        }
        is TransactionFilterItem -> {
            FilterRow(
                filter = element.filter,
                onFilterClick = { onInteractionEvent.invoke(TransactionClicked.TransactionFilterClick) },
                onPreferencesClick = { onInteractionEvent.invoke(TransactionClicked.PreferencesButtonClicked) }
            )
        }
        is TransactionEwaFilterHeaderItem -> {
            BankedEWAFilter(element.filter, onInteractionEvent)
        }
        is TransactionListHeader -> {
            ListHeader(
                title = element.title,
                amount = element.runningBalance,
                tags = ListHeaderTestTags(
                    "LIST_HEADER_DATE_TAG",
                    "LIST_HEADER_ENDING_BALANCE_TAG",
                    "LIST_HEADER_ENDING_BALANCE_LABEL_TAG"
                )
            )
        }
        is TransactionListItem -> {
            // Primary and secondary actions carry this element so the handler knows which row was
            // tapped; a card tap sends TransactionItemCardClicked with no element.
            ActivityListItem(
                state = element.state,
                onPrimaryActionClicked = {
                    onInteractionEvent.invoke(
                        TransactionListItemClicked.PrimaryAction(element)
                    )
                },
                onSecondaryActionClicked = {
                    onInteractionEvent.invoke(
                        TransactionListItemClicked.SecondaryAction(element)
                    )
                },
                onActivityItemClicked = {
                    onInteractionEvent.invoke(TransactionItemCardClicked)
                },
                tags = tags
            )
        }

        is EmptyTransactionItem -> {
            NoTransactions()
        }

        is TransactionItemBalanceBreakdown -> {
            // Keyed on element, so the hero card details are rebuilt only when a different element
            // arrives, not on every recomposition.
            val heroCardDetails = remember(element) {
                ActivityHeroCardDetails(
                    availableAmount = element.availableAmountCents,
                    cashAmount = element.cashAmount.takeIf { element.shouldShowCashLabel },
                    experience = when {
                        // Branch order matters: a non-null deposit account amount wins even when
                        // isDepositAccountActiveWithCard is also true, and BasicExperience is the
                        // fallback.
                        element.depositAccountAmount != null -> ActivityHeroCardExperience.BankedEwaExperience(
                            earnedPreviouslyAmount = element.earningsAvailableAmount,
                            bankedEwaAmount = element.depositAccountAmount ?: ""
                        )

                        element.isDepositAccountActiveWithCard -> ActivityHeroCardExperience.FullExperience(
                            earningsNetAmount = element.netEarningsAmount,
                            spentEarningsAmount = element.earningsSpentAmount
                        )

                        else -> ActivityHeroCardExperience.BasicExperience(
                            earningsSinceAmount = element.earningsSinceAmount,
                            earningsSinceDate = element.earningsSinceDate,
                            earningsSpentAmount = element.earningsSpentAmount
                        )
                    },
                    earningsStreamingEnabled = element.earningsStreamingEarnings,
                    availableStreamingEnabled = element.availableStreamingEarnings,
                    textOverrides = element.textOverrides
                )
            }
            val repaymentAlert: BalanceBreakdownRepaymentAlert? = element.repaymentAlert
            val repaymentBanner: BalanceBreakdownRepaymentBanner? = element.repaymentBanner
            // The repayment alert and banner may be null; ActivityListSummary receives them as
            // nullable values.
            ActivityListSummary(
                heroCardDetails = heroCardDetails,
                repaymentAlert = repaymentAlert,
                repaymentBanner = repaymentBanner,
                onRepaymentAlertClick = {
                    onInteractionEvent.invoke(TransactionClicked.RepaymentAlertClicked)
                },
                modifier = Modifier.padding(RalvorioTheme.dimensions.paddingMedium),
                onRepaymentBannerClick = {
                    onInteractionEvent.invoke(TransactionClicked.RepaymentBannerClicked)
                }
            )
        }

        is TransactionItemReferralTile -> {
            // The referral tile and its bottom padding use DS tokens, so they are built inside
            // DS.DesignSystemTheme, unlike the other rows here.
            DS.DesignSystemTheme {
                ReferralPromotionalTile(
                    text = element.tileText,
                    cta = element.tileButtonText,
                    highlightText = element.tileHighlightText,
                    onTileClick = { onInteractionEvent.invoke(TransactionItemReferralTileClicked) },
                    modifier = Modifier.padding(bottom = DS.designSystemSpacing.content.bottomPadding)
                )
            }
        }

        else -> {
            // Intentionally empty
        }
    }
}
