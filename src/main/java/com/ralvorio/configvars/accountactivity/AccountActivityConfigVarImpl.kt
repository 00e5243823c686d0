/*
 * Backs each earnings-reimagined flag with a Configurable delegate that defaults to false and
 * reads the "enabled" key of its own A/B test; the overrides forward those values unchanged.
 */
package com.ralvorio.configvars.accountactivity

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AccountActivityConfigVarImpl:AccountActivityConfigVar {
    private val employerNameEarningsReimagined by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("employer_name_earnings_reimagined", true)
    )

    private val earningsReimaginedFeature by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("ecd_earnings_reimagined", true)
    )

    private val earningsReimaginedPendingEarnings by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("earnings_reimagined_pending_earnings", true)
    )
    override val isEarningsReimaginedFeatureEnabled: Boolean get() = earningsReimaginedFeature
    override val isEmployerNameEarningsReimagined: Boolean get() = employerNameEarningsReimagined
    override val isEarningsReimaginedPendingEarningsEnabled: Boolean get() = earningsReimaginedPendingEarnings
    /**
     * Rebuilt on each read; only Earnings and EarningsDDA get entries, both taken from the
     * earnings-reimagined flag, so a lookup such as TipsAndFees returns null.
     */
    override val enabledRedesignedActivitiesMap: Map<ActivityType, Boolean>
        get() = mapOf(
            ActivityType.Earnings to earningsReimaginedFeature,
            ActivityType.EarningsDDA to earningsReimaginedFeature,
        )

    /**
     * Read from the dynamic content source under its own key instead of from an A/B test,
     * defaulting to false.
     */
    private val isEarlyPayAccountActivityEnabled by Configurable(
        false,
        "isEarlyPayAccountActivityEnabled",
        ConfigurationSourceType.DynamicContent
    )
}
