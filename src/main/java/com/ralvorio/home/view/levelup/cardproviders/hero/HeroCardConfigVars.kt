/*
 * Holds the hero card's configuration: a fixed paycheck-day default and three values, each
 * declared through a Configurable delegate with a fallback lambda, a key and a source type.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object HeroCardConfigVars {
    const val DEFAULT_PAYCHECK_DAYS = 15

    val downgradeFeatureEnabled by
        Configurable<Boolean>(
            { false },
            "downgradeFeature_enabled",
            ConfigurationSourceType.DynamicContent,
        )

    /**
     * Unlike its neighbours, this flag comes from the ABTesting source under the ddUpgrade
     * experiment, with the key enabled.
     */
    val ddUpgradeFeatureEnabled by
        Configurable<Boolean>(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("ddUpgrade", true),
        )

    val missedPaycheckDaysThreshold by
        Configurable<Int>(
            { 0 },
            "acc_missed_dd_days_threshold",
            ConfigurationSourceType.DynamicContent,
        )
}
