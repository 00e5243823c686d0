package com.ralvorio.lib.referrals.usecase

import com.ralvorio.core.models.Cents

/**
 * Amounts arrive as Cents, and each format method turns them into display text.
 */
interface IncentivizedCampaignDataModel {
    val rewardCount: Int
    val title: String
    val hasReward: Boolean
    val isIncentivized: Boolean

    fun formatTotal(reward: Cents): String
    fun formatMessage(reward: Cents, bonus: String): String
    fun formatCountLabel(reward: Cents, rewardCount: Int): String

    fun formatAmount(totalRewardAmount: Cents): String
    fun formatReward(totalRewardAmount: Cents): String
    fun formatLimit(totalRewardAmount: Cents): String
    fun formatBonus(bonus: Cents): String

    fun claim()
    fun dismiss()

    companion object
}
