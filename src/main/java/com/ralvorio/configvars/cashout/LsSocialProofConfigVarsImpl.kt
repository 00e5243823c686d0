/*
 * Supplies a social-proof experiment's settings from the A/B source "cashout-e76", with the
 * defaults false, "Most popular" and 4. Each field's type is inferred from its default, so the
 * fields are Boolean, String and Int. The numbered public properties forward to them on every
 * read.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LsSocialProofConfigVarsImpl : LsSocialProofConfigVars {
    private val enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e76", true)
    )

    private val badgeText by Configurable(
        "Most popular",
        "badge_text",
        ConfigurationSourceType.ABTesting("cashout-e76", true)
    )

    private val maxEligibleCommittedActivationCount by Configurable(
        4,
        "max_eligible_committed_activation_count",
        ConfigurationSourceType.ABTesting("cashout-e76", true)
    )

    override val isEnabled: Boolean
        get() = enabled
    override val badgeText2: String
        get() = badgeText
    override val maxEligibleCommittedActivationCount2: Int
        get() = maxEligibleCommittedActivationCount
}
