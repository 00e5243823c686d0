/*
 * Exposes one boolean flag, read through Configurable from dynamic content under the given key,
 * that is false by default.
 */
package com.ralvorio.referrals.deeplink.ui.generator

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object ReferralCodeExperimentDataModel {
    val experimentEnabled: Boolean by Configurable(
        false,
        "com_referrals_appendReferralCode",
        ConfigurationSourceType.DynamicContent
    )
}
