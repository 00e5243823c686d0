/*
 * Events the pending inbound Tys modal emits: go to tip yourself, or dismiss.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

sealed class PendingInboundReferralRewardsTysModalEvent {
    object GoToTipYourself : PendingInboundReferralRewardsTysModalEvent()

    object DismissModal : PendingInboundReferralRewardsTysModalEvent()
}
