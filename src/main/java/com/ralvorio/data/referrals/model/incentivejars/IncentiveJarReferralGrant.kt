/*
 * Parcelable record of one referral reward: amount, recipient side, current step and the time it
 * was reached, plus optional record ids and referred name.
 */
package com.ralvorio.data.referrals.model.incentivejars

import android.os.Parcelable

import com.ralvorio.core.models.Cents
import com.ralvorio.data.referrals.model.RewardStepName

import java.time.Duration

import kotlinx.parcelize.Parcelize

@Parcelize
data class IncentiveJarReferralGrant(
    val rewardAmount: Cents,
    val rewardRecepientType: JarRewardRecepientType,
    val rewardStepName: RewardStepName,
    val rewardStepTimestamp: Long,
    val referralRecordIds: List<String>?,
    val referredFirstName: String? = null,
    val campaignName: String
) : Parcelable {
    /**
     * Recomputed from the clock on each read and truncated to whole days, so a step reached 36
     * hours ago gives 1; this assumes the timestamp is in epoch millis.
     */
    val numberOfDaysSinceEvent: Long
        get() = Duration.ofMillis(System.currentTimeMillis() - rewardStepTimestamp).toDays()
}
