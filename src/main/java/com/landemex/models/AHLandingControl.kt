/*
 * Exposes version-check settings as read-only properties, each delegated to Configurable with a
 * mob_versionCheck key, the DynamicContent source type, and a lambda over a private var as its
 * fallback. App-version minimums are strings, while OS minimums are integers paired with message
 * texts.
 */
package com.landemex.models

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AHLandingControl {

    /**
     * Configuration group mob_versionCheck
     */

    private var defaultSoftUpgradeMinimumVersion = "10.97"

    /**
     * The forced default of 10.90 sits below the soft default of 10.97.
     */
    private var defaultForceUpgradeMinimumVersion = "10.90"

    /**
     * OS thresholds default to integer zero, unlike the string app versions above.
     */
    private var defaultForceOsUpgradeMinimumVersion = 0

    private var defaultForceOsUpgradeMessage: String = ""

    private var defaultSoftOsUpgradeMinimumVersion = 0

    private var defaultSoftOsUpgradeMessage: String = ""

    val softMinVersion: String by Configurable({ defaultSoftUpgradeMinimumVersion },
        "mob_versionCheck_softUpgradeMinimum", ConfigurationSourceType.DynamicContent)

    val forcedMinVersion: String by Configurable({ defaultForceUpgradeMinimumVersion },
        "mob_versionCheck_forceUpgradeMinimum", ConfigurationSourceType.DynamicContent)

    /**
     * Whenever the delegate invokes the fallback lambda, it returns the var's current value, not
     * one captured at declaration.
     */
    val forceOsUpgradeMinimumVersion: Int by Configurable({ defaultForceOsUpgradeMinimumVersion },
        "mob_versionCheck_forceAndroidOsUpgradeMinimum", ConfigurationSourceType.DynamicContent)

    val forceOsUpgradeMessage: String by Configurable({ defaultForceOsUpgradeMessage },
        "mob_versionCheck_forceAndroidOsUpgradeMessage", ConfigurationSourceType.DynamicContent)

    val softOsUpgradeMinimumVersion: Int by Configurable({ defaultSoftOsUpgradeMinimumVersion },
        "mob_versionCheck_softAndroidOsUpgradeMinimum", ConfigurationSourceType.DynamicContent)

    val softOsUpgradeMessage: String by Configurable({ defaultSoftOsUpgradeMessage },
        "mob_versionCheck_softAndroidOsUpgradeMessage", ConfigurationSourceType.DynamicContent)


}
