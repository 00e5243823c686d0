package com.ralvorio.network.referrals.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of outbound referral information. Gson fills fields without running this constructor,
 * so a field missing from the JSON arrives as null even where the type is non-null.
 */
data class OutboundReferralData(
    /**
     * Referred user first name
     */
    @SerializedName("referredFirstName")
    val referredFirstName: String,
    /**
     * Referred user last name
     */
    @SerializedName("referredLastName")
    val referredLastName: String,
    /**
     * Referred user public GUID
     */
    @SerializedName("referredPublicGuid")
    val referredPublicGuid: String,
    /**
     * Campaign associated with this referral
     */
    @SerializedName("campaignData")
    val campaignData: CampaignData,
    /**
     * Current reward state for the given referral
     */
    @SerializedName("rewardState")
    val rewardState: RewardState,
    /**
     * Referral code
     */
    @SerializedName("referralCode")
    val referralCode: String,
    /**
     * Tracking details about the referral
     */
    @SerializedName("trackingState")
    val trackingState: TrackingState? = null
)
