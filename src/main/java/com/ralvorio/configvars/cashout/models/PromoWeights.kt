/*
 * Holds one integer weight per promotion, plus a nested ReferralWeights group, parsed from JSON
 * whose keys are fixed by the SerializedName annotations rather than by the property names. The
 * companion's getDefaultWeights builds a complete instance from built-in values, with no parsing
 * involved.
 */
package com.ralvorio.configvars.cashout.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, because the JSON mapping reaches
 * its fields through reflection.
 */
@Keep
data class PromoWeights(
    @SerializedName("quorumCampaign")
    val quorumCampaign: Int,
    @SerializedName("cashoutEnrollment")
    val cashoutEnrollment: Int,
    @SerializedName("directDepositUpgrade")
    val directDepositUpgrade: Int,
    @SerializedName("earlypayIncentive")
    val earlypayIncentive: Int,
    @SerializedName("ddUpgradeUnderThresholdHitsPPM")
    val ddUpgradeUnderThresholdHitsPPM: Int,
    @SerializedName("continuousPayEnrollment")
    val continuousPayEnrollment: Int,
    @SerializedName("lsSubscription")
    val lsSubscription: Int,
    @SerializedName("creditMonitoringEnrollment")
    val creditMonitoringEnrollment: Int,
    @SerializedName("balanceShieldEnrollment")
    val balanceShieldEnrollment: Int,
    @SerializedName("recurringBillsEnrollment")
    val recurringBillsEnrollment: Int,
    @SerializedName("autoInsuranceEnrollment")
    val autoInsuranceEnrollment: Int,
    @SerializedName("autoRefinanceEnrollment")
    val autoRefinanceEnrollment: Int,
    @SerializedName("referral")
    val referral: ReferralWeights,
    @SerializedName("financialImpact")
    val financialImpact: Int,
    @SerializedName("autopayEnrollment")
    val autopayEnrollment: Int,
    @SerializedName("locationPermission")
    val locationPermission: Int,
    @SerializedName("privonorEnrollment")
    val privonorEnrollment: Int,
    @SerializedName("personalLoanEnrollment")
    val personalLoanEnrollment: Int,
    @SerializedName("livePayWaitlist")
    val livePayWaitlist: Int,
    @SerializedName("recurringTransferOutEnrollment")
    val recurringTransferOutEnrollment: Int,
    @SerializedName("cashbackRewardsEnrollment")
    val cashbackRewardsEnrollment: Int,
    @SerializedName("affordableBenefitsEnrollment")
    val affordableBenefitsEnrollment: Int,
    @SerializedName("previMobileEnrollment")
    val previMobileEnrollment: Int,
    @SerializedName("savingsV2")
    val savingsV2: Int,
    @SerializedName("layoffProtectionEnrollment")
    val layoffProtectionEnrollment: Int,
) {
    companion object {
        /**
         * Each call returns a new instance; all default values are hardcoded in the constructor
         * call below.
         */
        fun getDefaultWeights(): PromoWeights {
            // Arguments are positional, so they must follow the constructor's parameter order: 0
            // goes to quorumCampaign, 2 to cashoutEnrollment, the ReferralWeights block fills
            // referral, 14 goes to financialImpact and 24 to layoffProtectionEnrollment. Because
            // almost every parameter is an Int, reordering or inserting one still compiles but
            // shifts each later value onto the wrong field.
            return PromoWeights(
                0,
                2,
                6,
                5,
                5,
                3,
                0,
                5,
                0,
                8,
                9,
                10,
                ReferralWeights(
                    10,
                    10,
                    2,
                    3,
                    4,
                    5,
                ),
                14,
                15,
                16,
                17,
                18,
                3,
                0,
                20,
                21,
                22,
                23,
                24
            )
        }
    }
}
