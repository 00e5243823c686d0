/*
 * Holds a persisted, nullable debug override for multi-product mode, plus the prefix of the
 * per-user setting key.
 */
package com.ralvorio.configvars.multiproduct

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref

class MultiProductDebugConfig(
    prefs: SharedPrefsRepository,
) {
    /**
     * Null means no override, and isEnabled then falls back to the per-user stored switch.
     */
    var isEnabled: Boolean? by NullableBooleanSharedPref(
        prefs,
        "multi-product-debug-config-is-enabled",
    )

    companion object {
        const val MP_EXPERIENCE_SETTING_KEY = "multi-product-experience"
    }
}
