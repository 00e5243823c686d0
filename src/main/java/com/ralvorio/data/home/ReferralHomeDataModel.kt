package com.ralvorio.data.home

import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object ReferralHomeDataModel {

    /**
     * Dynamic content under com_referrals_info_api_enabled. The provider here supplies false.
     */
    private val referralInfoApiEnabledConfig = Configurable(
        { false },
        "com_referrals_info_api_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    private val referralInfoApiEnabled by referralInfoApiEnabledConfig

    /**
     * Enabled, but with no program URL, FAQ or states.
     */
    private val defaultReferralState = UserReferralStateModel(
        isEnabled = true,
        programUrl = null,
        faq = emptyList(),
        referralStates = emptyList(),
    )
}
