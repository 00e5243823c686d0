/*
 * Decides whether the Cash out E08 feature applies to the current user. It combines an A/B-tested
 * switch and three remote enrollment flags with stored profile traits. Each flag is a Configurable
 * delegate given a value, key and source, and isEnabled re-reads all of them on every access.
 */
package com.ralvorio.tools.transferout

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Provides values for feature Cash out E08
 */
class CashoutE08DataModel(private val userModelPrefs: UserModelPrefs) {

    private val e08FeatureKey = "cashout-e08-2"
    private val e08Source = ConfigurationSourceType.ABTesting(e08FeatureKey, true)

    /**
     * Read only once, while the e08Enabled delegate is built, so reassigning it later has no
     * effect on that delegate. It must stay declared above e08Enabled, because initializers run
     * top to bottom.
     */
    private var defaultE08IsEnabled = false

    val e08Enabled: Boolean by Configurable(
        defaultE08IsEnabled,
        "enabled",
        e08Source
    )

    val enrollNewUserInCashoutE08: Boolean by Configurable(
        false,
        "enrollNewUserInCashoutE08",
        ConfigurationSourceType.DynamicContent
    )

    val enrollEEUserInCashoutE08: Boolean by Configurable(
        false,
        "enrollEEUserInCashoutE08",
        ConfigurationSourceType.DynamicContent
    )

    val enrollCardUserInCashoutE08: Boolean by Configurable(
        false,
        "enrollCardUserInCashoutE08",
        ConfigurationSourceType.DynamicContent
    )

    val isEnabled: Boolean
        get() {
            // Each clause admits a user unless they belong to a group whose enrollment flag is
            // off. For example, a card user with enrollCardUserInCashoutE08 false fails the second
            // clause, so the result is false. A non-card user with Express active needs
            // enrollEEUserInCashoutE08.
            return (enrollNewUserInCashoutE08 || !userModelPrefs.didUserLandOnHomeScreenThroughOnboarding) &&
                (enrollCardUserInCashoutE08 || !userModelPrefs.isCardUser) &&
                (enrollEEUserInCashoutE08 || userModelPrefs.isCardUser || userModelPrefs.isRalvorioExpressActive.not()) &&
                e08Enabled
        }
}
