/*
 * Lists the referral flow steps; Gson maps each constant to and from the JSON string in its
 * SerializedName annotation.
 */
package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * The current step in the referral flow
 */
enum class CurrentStepName(private val value: String){
    @SerializedName("ReferralAttributed")
    ReferralAttributed("ReferralAttributed"),

    @SerializedName("EligibleForReward")
    EligibleForReward("EligibleForReward"),

    @SerializedName("RewardGranted")
    RewardGranted("RewardGranted")
}
