/*
 * Holds the remotely configurable values for version checks: soft and force minimum app versions,
 * and minimum OS versions with dialog messages for soft and force OS upgrades. Each value is read
 * from dynamic content by its key through the Configurable delegate, which falls back to the given
 * default.
 */
package com.ralvorio.landing.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AppVersionConfigVars {
    /**
     * The two app-version defaults are passed as lambdas that reference the constants below, while
     * the OS entries pass plain values.
     */
    val _softUpgradeMinimumVersion by Configurable(
        { defaultVersionNext },
        "mob_versionCheck_softUpgradeMinimum",
        ConfigurationSourceType.DynamicContent
    )
    val _forceUpgradeMinimumVersion by Configurable(
        { defaultVersion },
        "mob_versionCheck_forceUpgradeMinimum",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * These are the fallback versions when no remote value is set. The soft default is the later
     * of the two strings.
     */
    const val defaultVersion: String = "16.8"
    const val defaultVersionNext: String = "16.9"
    // Force OS Upgrade Minimum Version & Dialog Message
    val forceOsUpgradeMinimumVersion by Configurable(
        0,
        "mob_versionCheck_forceAndroidOsUpgradeMinimum",
        ConfigurationSourceType.DynamicContent
    )
    val forceOsUpgradeMessage by Configurable(
        "",
        "mob_versionCheck_forceAndroidOsUpgradeMessage",
        ConfigurationSourceType.DynamicContent
    )
    // Soft OS Upgrade Minimum Version & Dialog Message
    val softOsUpgradeMinimumVersion by Configurable(
        0,
        "mob_versionCheck_softAndroidOsUpgradeMinimum",
        ConfigurationSourceType.DynamicContent
    )
    val softOsUpgradeMessage by Configurable(
        "",
        "mob_versionCheck_softAndroidOsUpgradeMessage",
        ConfigurationSourceType.DynamicContent
    )
}
