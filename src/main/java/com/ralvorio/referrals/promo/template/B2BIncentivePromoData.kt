/*
 * Describes one employer's incentive campaign as read by Gson: employer name, reward amount,
 * arrival-time text, campaign window, employer ids and terms links. The lateinit fields have no
 * value until deserialization sets them. If any is still unset, for example because its key is
 * missing from the JSON, then equals, hashCode and toString throw. Equality and hashing cover all
 * seven fields, and campaign is compared with the value equality of B2BIncentivePromoCampaign.
 */
package com.ralvorio.referrals.promo.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Promo incentive data template for a B2B employer partner.
 */
class B2BIncentivePromoData : Serializable {
    @SerializedName("employerName")
    lateinit var employerName: String

    @SerializedName("rewardAmount")
    var rewardAmount: Int = 0

    @SerializedName("campaign")
    lateinit var campaign: B2BIncentivePromoCampaign

    @SerializedName("rewardArrivalTime")
    lateinit var rewardArrivalTime: String

    /**
     * Compared with list equality, so the same ids in a different order make two objects unequal.
     */
    @SerializedName("employerIds")
    lateinit var employerIds: List<Int>

    @SerializedName("termsUrl")
    lateinit var termsUrl: String

    @SerializedName("termsUrlAlias")
    lateinit var termsUrlAlias: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is B2BIncentivePromoData) return false
        if (employerName != other.employerName) return false
        if (rewardAmount != other.rewardAmount) return false
        if (campaign != other.campaign) return false
        if (rewardArrivalTime != other.rewardArrivalTime) return false
        if (employerIds != other.employerIds) return false
        if (termsUrl != other.termsUrl) return false
        if (termsUrlAlias != other.termsUrlAlias) return false
        return true
    }

    override fun hashCode(): Int {
        var result = employerName.hashCode()
        result = result * 31 + rewardAmount.hashCode()
        result = result * 31 + campaign.hashCode()
        result = result * 31 + rewardArrivalTime.hashCode()
        result = result * 31 + employerIds.hashCode()
        result = result * 31 + termsUrl.hashCode()
        result = result * 31 + termsUrlAlias.hashCode()
        return result
    }

    override fun toString(): String {
        return "B2BIncentivePromoData(employerName=$employerName, rewardAmount=$rewardAmount, " +
                "campaign=$campaign, rewardArrivalTime=$rewardArrivalTime, employerIds=$employerIds, " +
                "termsUrl=$termsUrl, termsUrlAlias=$termsUrlAlias)"
    }
}
