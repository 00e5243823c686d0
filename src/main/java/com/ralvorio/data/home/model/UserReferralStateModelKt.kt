/*
 * Adds extension functions that total referral reward amounts; the active total takes the current
 * instant from the supplied ClockProvider to judge enrollment expiry.
 */
@file:JvmName("UserReferralStateModelKt")

package com.ralvorio.data.home.model

import com.ralvorio.core.time.ClockProvider

/**
 * Returns null when the receiver or the multi-product list is null, and 0 for an empty list; for
 * example, eligible 100 plus attributed 50 with an unexpired enrollment gives 150.
 */
fun UserReferralStateModel?.totalActiveRewardAmount(clockProvider: ClockProvider): Int? {
    if (this == null) return null
    val states = latestMultiProductInboundReferralStates ?: return null
    val now = clockProvider.clock().instant()
    return states
        .filter {
            when (it.rewardStep) {
                is RewardStep.EligibleForReward -> true
                is RewardStep.ReferralAttributed -> {
                    val enrollmentExpiryDate = this.enrollmentExpiryDate
                    // Attributed referrals count only while enrollmentExpiryDate is strictly after
                    // now; a missing date excludes them.
                    enrollmentExpiryDate != null && enrollmentExpiryDate.toInstant()?.isAfter(now) == true
                }
                else -> false
            }
        }.sumOf { it.rewardAmount }
}

/**
 * For example, amounts 30 (attributed, not granted) and 20 (granted) sum to 30, so the result is
 * true.
 */
fun UserReferralStateModel.hasPendingOutboundRewards(): Boolean {
    val total = latestOutboundReferralState.filter {
        (it.attributionTimestamp != null || it.rewardEligibleTimestamp != null) && it.rewardGrantedTimestamp == null
    }.sumOf { it.rewardAmount }

    return total > 0
}
