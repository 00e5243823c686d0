/*
 * Exposes the referral-code entry flag from an A/B testing configuration source, falling back to a
 * mutable default that starts as false.
 */
package com.ralvorio.onboarding.userdetails

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object UserDetailsReferralCodeConfigVars {
    val enabled: Boolean by Configurable(
        { defaultEnabled },
        "enabled",
        ConfigurationSourceType.ABTesting("ua_e11_alternate_referral_code_entry", true)
    )

    @JvmField
    var defaultEnabled = false
}
