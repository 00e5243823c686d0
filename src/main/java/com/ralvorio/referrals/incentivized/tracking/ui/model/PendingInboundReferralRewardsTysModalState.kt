/*
 * The pending inbound Tys modal is either loading or showing content with a title and a body.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

sealed interface PendingInboundReferralRewardsTysModalState {
    data object Loading : PendingInboundReferralRewardsTysModalState

    data class Content(
        val title: String,
        val body: String,
    ) : PendingInboundReferralRewardsTysModalState
}
