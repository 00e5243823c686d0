/*
 * Holds the referral settings shared by the home data layer: a remotely configured switch for the
 * referral info API and a fallback referral state.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object ReferralHomeDataModel {

    /**
     * Dynamic content under com_referrals_info_api_enabled, false by default.
     */
    private val referralInfoApiEnabledConfig = Configurable(
        defaultValue = false,
        key = "com_referrals_info_api_enabled",
        sourceType = ConfigurationSourceType.DynamicContent,
    )

    /**
     * Public read of the private Configurable through its delegate, so callers get only the value.
     */
    val referralInfoApiEnabled by referralInfoApiEnabledConfig

    /**
     * Enabled, with no inbound referral, rewards or incentives.
     */
    val defaultReferralState = UserReferralStateModel(
        isReferralEnabled = true,
        latestInboundReferralState = null,
        latestOutboundReferralState = emptyList(),
        incentivesInformation = emptyList(),
    )
}
