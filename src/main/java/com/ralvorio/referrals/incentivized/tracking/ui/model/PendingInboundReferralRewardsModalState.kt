/*
 * Describes what the pending inbound rewards modal shows: whether it is visible, one option for
 * each reward product, and the expiration text.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.model

import com.ralvorio.data.product.models.discovery.ProductId

/**
 * A state built with all defaults is visible, has no options and has empty expiration text.
 */
data class PendingInboundReferralRewardsModalState(
    val isVisible: Boolean = true,
    val rewardOptions: List<RewardOption> = emptyList(),
    val expirationText: String = "",
) {
    data class RewardOption(
        val product: ProductId,
        val state: State,
        val lineItemText: Int,
        val referrerRewardAmount: String,
    ) {
        /**
         * Each state carries a label for analytics, which getAnalyticsName returns.
         */
        enum class State(
            internal val analyticsName: String,
        ) {
            InProgress("In Progress"),
            Done("Done"),
            NotStarted("Not Started"),
            NotStartedDisabled("Not Started Disabled"),
            ;

            fun getAnalyticsName(): String = analyticsName
        }
    }
}
