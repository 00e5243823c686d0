/*
 * Provides a preview of PendingInboundReferralRewardsModal driven by a hand-built state. The state
 * holds three reward options, one each in the Done, InProgress and NotStarted states, plus an
 * expiration text. Click and dismiss callbacks are empty, so interacting with the preview changes
 * nothing.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState

/**
 * The first option uses TransferOut with the referred-user title string. The other two share
 * DirectDeposit and the loyal-user title and differ only in state, so the modal receives the same
 * product twice. Every option carries the same preformatted amount string, and expirationText is
 * passed as ready-made display text.
 */
val PendingInboundReferralRewardsModalPreview: @Composable (() -> Unit) = {
    PendingInboundReferralRewardsModal(
        state = PendingInboundReferralRewardsModalState(
            rewardOptions = listOf(
                PendingInboundReferralRewardsModalState.RewardOption(
                    product = ProductId.TransferOut,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.Done,
                    lineItemText = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_referred_user,
                    referrerRewardAmount = "$10"
                ),
                PendingInboundReferralRewardsModalState.RewardOption(
                    product = ProductId.DirectDeposit,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.InProgress,
                    lineItemText = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_loyal_user,
                    referrerRewardAmount = "$10"
                ),
                PendingInboundReferralRewardsModalState.RewardOption(
                    product = ProductId.DirectDeposit,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.NotStarted,
                    lineItemText = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_loyal_user,
                    referrerRewardAmount = "$10"
                )
            ),
            expirationText = "Sep 15"
        ),
        onClick = { },
        onDismiss = { }
    )
}
