/*
 * Lists the three navigation events the pending inbound rewards modal can emit: cash out, early
 * pay onboarding and tip yourself.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

sealed class PendingInboundReferralRewardsModalEvent {
    data object GoToCashOut : PendingInboundReferralRewardsModalEvent()

    data object GoToEarlyPayOnboarding : PendingInboundReferralRewardsModalEvent()

    data object GoToTipYourself : PendingInboundReferralRewardsModalEvent()
}
