/*
 * Renders repayment details for an earnings deposit account, reusing TitleUE as the heading inside
 * a TDWrapper. An optional Yelp review prompt goes in extraContent. The content shows the status
 * with its tag, a large spacer and then the message.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag.Status
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.design_system.theme.DS

@Composable
fun EarningsDepositAccountRepaymentDetailsScreen(
    screenState: ActivityDetailsV2.EarningsDepositAccountRepaymentDetails,
    modifier: Modifier = Modifier
) {
    TDWrapper(
        modifier = modifier,
        title = { TitleUE() },
        titleColor = DS.Colors.Background.Branded.primaryOnBrand,
        extraContent = {
            screenState.reviewYelpCTACopy?.let {
                // The prompt and its spacer are skipped when reviewYelpCTACopy is null.
                Spacer(modifier = Modifier.height(DS.Spacing.lg))
                TDReviewYelpCTA(copy = it)
            }
        },
        description = {}
    ) {
        TDPendingStatusTitle(status = screenState.status, showStatusTag = true)
        Spacer(modifier = Modifier.height(DS.Spacing.lg))
        Description(message = screenState.message)
    }
}

/**
 * Preview marked with both DeviceBroadcast and Preview. A Yelp copy is set, so the prompt is shown
 * below the status and message.
 */
@DeviceBroadcast
@Preview
@Composable
private fun EarningsDepositAccountRepaymentDetailsScreenPreview() {
    ComponentPreview {
        EarningsDepositAccountRepaymentDetailsScreen(
            screenState = ActivityDetailsV2.EarningsDepositAccountRepaymentDetails(
                status = Status.Pending,
                message = "message",
                isAutoSaveTransfer = true,
                reviewYelpCTACopy = ReviewYelpCtaCopy(
                    reviewYelpHeader = "Header",
                    reviewYelpBody = "Body"
                )
            )
        )
    }
}
