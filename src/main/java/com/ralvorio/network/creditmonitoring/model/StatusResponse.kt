/*
 * Status reply with a required promo-card flag plus optional onboarding, enrollment, KYC and score
 * blocks and a next-update date kept as a raw string.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("hidePromoCard")
    val hidePromoCard: Boolean,
    @SerializedName("onBoardingStatusDetails")
    val onBoardingStatusDetails: OnBoardingStatusDetails? = null,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("kycStatus")
    val kycStatus: KycStatus? = null,
    @SerializedName("score")
    val score: CreditScoreDetails? = null,
    @SerializedName("nextUpdateDate")
    val nextUpdateDate: String? = null
)
