/*
 * The pending outbound rewards modal is either loading or showing content that has only a title.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

sealed interface PendingOutboundReferralRewardsModalState {
    data object Loading : PendingOutboundReferralRewardsModalState

    data class Content(
        val title: String,
    ) : PendingOutboundReferralRewardsModalState
}
