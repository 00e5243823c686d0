/*
 * Shows the balance summary inside AnimatedVisibility, animating it in or out as isOpen changes;
 * all other arguments pass straight through to ActivityListSummaryV2.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.transactionstates.BalanceBreakdownRepaymentBanner

@Composable
private fun CollapsibleContent(
    isOpen: Boolean,
    balanceTitle: String,
    amountText: String,
    streamingEarningsDto: StreamingEarningsDto,
    repaymentBanner: BalanceBreakdownRepaymentBanner,
    onMakePaymentClicked: () -> Unit
) {
    // Once isOpen becomes false, the summary animates out and then leaves composition.
    AnimatedVisibility(visible = isOpen) {
        ActivityListSummaryV2(
            balanceTitle = balanceTitle,
            amountText = amountText,
            streamingEarningsDto = streamingEarningsDto,
            repaymentBanner = repaymentBanner,
            onMakePaymentClicked = onMakePaymentClicked
        )
    }
}
