/*
 * Maps each of three step-name strings in a JSON payload to a constant, with value keeping the
 * same string.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

enum class CurrentStepName(val value: String) {
    @SerializedName("ReferralAttributed")
    ReferralAttributed("ReferralAttributed"),
    @SerializedName("EligibleForReward")
    EligibleForReward("EligibleForReward"),
    @SerializedName("RewardGranted")
    RewardGranted("RewardGranted"),
}
