/*
 * Declares a referral-incentive use case that holds a grant repository, a tracking manager, a
 * campaign data model and referral shared preferences, plus constants for a congratulations
 * dialog: a numeric id, a dialog tag and a call-to-action label.
 */
package com.ralvorio.referrals.incentivized

import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.reward.ReferralGrantRepository

class ReferralIncentiveSavingsUseCase(
    private val referralGrantRepository: ReferralGrantRepository,
    private val trackingManager: TrackingManager,
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
    private val referralSharedPrefs: ReferralSharedPrefs
) {

    companion object {
        private const val ID_CONGRATS_REFERRAL_REWARD = 191523
        const val TAG_REFERRAL_CONGRATS_DIALOG = "ReferralCongratsDialog"
        private const val INCENTIVIZED_REFERRAL_CONGRATS_CTA_NAME = "Refer my friends"
    }
}
