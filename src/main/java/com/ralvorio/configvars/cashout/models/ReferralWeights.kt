/*
 * Gson-mapped holder of six integer weights, one per referral reward state plus incentive; @Keep
 * preserves the class and its fields under code shrinking so the serialized names still map.
 */
package com.ralvorio.configvars.cashout.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralWeights(
    @SerializedName("referrerRewardGranted") val referrerRewardGranted: Int,
    @SerializedName("referredRewardGranted") val referredRewardGranted: Int,
    @SerializedName("referredRewardEligibilityPending") val referredRewardEligibilityPending: Int,
    @SerializedName("referrerRewardEligible") val referrerRewardEligible: Int,
    @SerializedName("referredRewardEligible") val referredRewardEligible: Int,
    @SerializedName("incentive") val incentive: Int,
)
