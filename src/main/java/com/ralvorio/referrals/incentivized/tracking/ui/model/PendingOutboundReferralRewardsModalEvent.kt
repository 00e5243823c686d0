/*
 * Events the pending outbound rewards modal emits: go to tip yourself, or dismiss.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

sealed class PendingOutboundReferralRewardsModalEvent {
    object GoToTipYourself : PendingOutboundReferralRewardsModalEvent()

    object DismissModal : PendingOutboundReferralRewardsModalEvent()
}
