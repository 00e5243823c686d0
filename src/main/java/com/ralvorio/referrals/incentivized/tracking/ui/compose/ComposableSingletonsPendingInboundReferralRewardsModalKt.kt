package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState

/**
 * One list holds all three option states (Done, InProgress and NotStarted), so a single preview
 * shows each state. The last two options share a product id and text resource and differ only in
 * state. Their ordering in the list is the order the preview lays out. Both click handlers are
 * no-ops.
 */
val PendingInboundReferralRewardsModalPreview: @Composable (() -> Unit) = {
    pendingInboundReferralRewardsModal(
        state = PendingInboundReferralRewardsModalState(
            hasCompletedFirstDeposit = true,
            options = listOf(
                PendingInboundReferralRewardsModalState.RewardOption(
                    productId = ProductId.TransferOut,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.Done,
                    textRes = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_referred_user,
                    rewardAmountLabel = "$10"
                ),
                PendingInboundReferralRewardsModalState.RewardOption(
                    productId = ProductId.DirectDeposit,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.InProgress,
                    textRes = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_loyal_user,
                    rewardAmountLabel = "$10"
                ),
                PendingInboundReferralRewardsModalState.RewardOption(
                    productId = ProductId.DirectDeposit,
                    state = PendingInboundReferralRewardsModalState.RewardOption.State.NotStarted,
                    textRes = R.string.referrals_accept_pending_reward_modal_item_receive_reward_title_loyal_user,
                    rewardAmountLabel = "$10"
                )
            ),
            doneDescriptionDate = "Sep 15"
        ),
        onClickGetInstantCash = { },
        onClickCloseModal = { }
    )
}
