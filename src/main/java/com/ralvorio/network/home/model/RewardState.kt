/*
 * Models a referral reward's progress as read from JSON, with its current step, referral record id
 * and timestamps.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The timestamps stay unparsed strings, and only the eligible and granted ones are nullable,
 * defaulting to null.
 */
data class RewardState(

    @SerializedName("currentStepName")
    val currentStepName: CurrentStepName,

    @SerializedName("attributionTimestamp")
    val attributionTimestamp: String,

    @SerializedName("referralRecordId")
    val referralRecordId: String,

    @SerializedName("rewardEligibleTimestamp")
    val rewardEligibleTimestamp: String? = null,

    @SerializedName("rewardGrantedTimestamp")
    val rewardGrantedTimestamp: String? = null
)
