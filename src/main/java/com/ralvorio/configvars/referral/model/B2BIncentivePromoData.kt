/*
 * Gson model of an employer incentive promo. It holds the reward amount and arrival text, the
 * campaign window, the terms links and the matching employer IDs. It also holds optional
 * partnership content that describes sections of benefits.
 */
package com.ralvorio.configvars.referral.model

import com.ralvorio.configvars.referral.model.partnernship.Partnership
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * partnership is the only property declared nullable, and it is read from the JSON key
 * employerPartnerships rather than its own name.
 */
data class B2BIncentivePromoData(
        @SerializedName("employerName") val employerName: String,
        @SerializedName("rewardAmount") val rewardAmount: Int,
        @SerializedName("campaign") val campaign: B2BIncentivePromoCampaign,
        @SerializedName("rewardArrivalTime") val rewardArrivalTime: String,
        @SerializedName("employerIds") val employerIds: List<Int>,
        @SerializedName("termsUrl") val termsUrl: String,
        @SerializedName("termsUrlAlias") val termsUrlAlias: String,
        @SerializedName("employerPartnerships") val partnership: Partnership?) : Serializable
