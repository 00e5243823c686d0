/*
 * Contract for a referral campaign's display model. It exposes a reward count, a title and
 * reward/incentive checks. It also turns Cents amounts into text for totals, messages, count
 * labels, limits and bonuses, and has claim and dismiss actions.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.core.models.Cents

interface IncentivizedCampaignDataModel {
    val rewardCount: Int
    val title: String
    fun hasReward(): Boolean
    fun isIncentivized(): Boolean

    fun formatTotal(reward: Cents): String
    fun formatMessage(reward: Cents, name: String?): String
    fun formatCountLabel(rewardAmount: Cents, referralCount: Int): String

    fun formatAmount(totalRewardAmount: Cents): String
    fun formatReward(totalRewardAmount: Cents): String
    fun formatLimit(totalRewardAmount: Cents): String
    fun formatBonus(bonus: Cents): String

    fun claim()
    fun dismiss()

    companion object
}
