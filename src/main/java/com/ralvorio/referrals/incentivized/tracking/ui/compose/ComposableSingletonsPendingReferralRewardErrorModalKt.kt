package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewState

/**
 * Error modal preview with a 45-day enrollment period. Closing does nothing here.
 */
val PendingReferralRewardErrorModalPreview: @Composable (() -> Unit) = {
    PendingReferralRewardErrorModal(
        viewState = PendingInboundReferralRewardsErrorViewState(
            enrollmentPeriod = "45 days",
        ),
        onDismiss = { }
    )
}
