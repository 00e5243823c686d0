/*
 * Exposes a flag for adding referral codes to links, read from dynamic content under
 * "com_referrals_appendReferralCode" and built with false.
 */
package com.ralvorio.lib.referrals.deeplink.ui.generator

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object ReferralCodeExperimentDataModel {

    private val experimentConfig = Configurable(
        false,
        "com_referrals_appendReferralCode",
        ConfigurationSourceType.DynamicContent
    )

    val experimentEnabled by experimentConfig
}
