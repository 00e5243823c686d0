/*
 * Builds the referrals tracking screen as a function over LazyListScope, so an instance can be
 * passed anywhere lazy list content is expected. Invoking it adds a close action, a header, a
 * divider and a spacer, then the past referral items from the view state, and finally a footer.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.o
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.referrals.history.ReferralsListViewState

/**
 * onReferralClick goes to both the header and the past referral rows, so one handler serves taps
 * from both sections.
 */
class ReferralsTrackingLazyContent(
    val viewState: ReferralsListViewState,
    val onReferralAction: (Any?, Any?, Any?) -> Unit,
    val onRetry: () -> Unit,
    val brush: o,
    val title: String,
    val subtitle: String,
    val pendingReferrals: List<ReferralListItem>,
    val completedReferrals: List<ReferralListItem>,
    val emptyStateText: String,
    val onReferralClick: (ReferralListItem) -> Unit,
    val actionLabel: String,
    val summaryText: String?,
    val disclaimerText: String?,
    val footerContent: @Composable () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        // Keys 1 to 5 are fixed, so Compose keeps each of these items' state even when the past
        // referral section between them changes size.
        lazyListScope.item(key = 1) {
            ReferralsTrackingViewCloseAction(onRetry = onRetry)
        }
        lazyListScope.item(key = 2) {
            ReferralsTrackingViewHeader(
                brush = brush,
                title = title,
                subtitle = subtitle,
                pendingReferrals = pendingReferrals,
                completedReferrals = completedReferrals,
                emptyStateText = emptyStateText,
                onReferralClick = onReferralClick,
                actionLabel = actionLabel,
                summaryText = summaryText,
                disclaimerText = disclaimerText,
            )
        }

        lazyListScope.item(key = 3) {
            BlockDivider(colors = ColorData.Background)
        }

        lazyListScope.item(key = 4) {
            LITPaddingTokens.Gutter.Stack16()
        }

        // This call sits between keys 4 and 5, which keeps the footer last, and it is the only
        // place that reads viewState and onReferralAction.
        lazyListScope.addPastReferralItems(
            viewState = viewState,
            onReferralAction = onReferralAction,
            onReferralClick = onReferralClick,
        )

        lazyListScope.item(key = 5) {
            ReferralsTrackingViewFooter(content = footerContent)
        }
    }
}
