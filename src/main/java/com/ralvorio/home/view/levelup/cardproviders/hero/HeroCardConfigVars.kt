package com.ralvorio.home.view.levelup.cardproviders.hero

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Preview values are what these flags return in previews; the A/B default applies outside them.
 */
object HeroCardConfigVars {
    const val DEFAULT_PAYCHECK_DAYS = 15

    val downgradeFeatureEnabled by
        Configurable<Boolean>(
            preview = { false },
            key = "downgradeFeature_enabled",
            sourceType = ConfigurationSourceType.DynamicContent,
        )

    /**
     * The generic key "enabled" is read within the "ddUpgrade" experiment, which falls back to
     * true.
     */
    val ddUpgradeFeatureEnabled by
        Configurable<Boolean>(
            preview = { false },
            key = "enabled",
            sourceType = ConfigurationSourceType.ABTesting("ddUpgrade", defaultValue = true),
        )

    val missedPaycheckDaysThreshold by
        Configurable<Int>(
            preview = { 0 },
            key = "acc_missed_dd_days_threshold",
            sourceType = ConfigurationSourceType.DynamicContent,
        )
}
