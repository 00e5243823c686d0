package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewState

/**
 * Error modal preview with lockWouldBeShortened set to true. Closing does nothing here.
 */
val PendingReferralRewardErrorModalPreview: @Composable (() -> Unit) = {
    PendingReferralRewardErrorModal(
        viewState = PendingInboundReferralRewardsErrorViewState(
            lockPeriodDuration = "45 days",
            lockWouldBeShortened = true
        ),
        onCloseModal = { }
    )
}
