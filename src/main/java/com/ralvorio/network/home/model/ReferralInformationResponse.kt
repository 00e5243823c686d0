/*
 * Carries referral information: lists of outbound rewards and incentives, an app-share flag, and
 * optional inbound referral data, attribution code and attribution timestamp.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * The first three properties have no defaults, so the constructor requires them; the rest default
 * to null when left out.
 */
data class ReferralInformationResponse(

    @SerializedName("recentOutboundRewardsInformation")
    val recentOutboundRewardsInformation: List<RewardGrantedData>,
    @SerializedName("incentivesInformation")
    val incentivesInformation: List<IncentivesData>,
    @SerializedName("allowAppShare")
    val allowAppShare: Boolean,
    @SerializedName("inboundReferralInformation")
    val inboundReferralInformation: InboundReferralData? = null,
    @SerializedName("inboundMultiProductReferralsInformation")
    val inboundMultiProductReferralsInformation: List<InboundReferralData>? = null,
    @SerializedName("attributionReferralCode")
    val attributionReferralCode: String? = null,
    @SerializedName("referralAttributionTimestamp")
    val referralAttributionTimestamp: String? = null

)
