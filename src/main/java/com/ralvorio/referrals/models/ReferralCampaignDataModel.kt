/*
 * Exposes the home screen referral campaign name, read from dynamic-content configuration with
 * "long-form-referral" as the built-in default.
 */
package com.ralvorio.referrals.models

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object ReferralCampaignDataModel {
    private val sourceType = ConfigurationSourceType.DynamicContent

    val homeScreenReferralCampaignName: String by Configurable(
        "long-form-referral",
        "com_referrals_home_campaignName",
        ReferralCampaignDataModel.sourceType
    )
}
