package com.ralvorio.settings

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.support.SupportUtils
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object SettingsConfigVars {

    /**
     * Stays false unless dynamic content supplies the key.
     */
    private val coreP05Enabled: Boolean by Configurable(
        false,
        "core_e05_homeDepot1DDEnabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Checks if the feature flag is enabled and the user belongs to a supported employer.
     */
    fun isPartnerEmployerFeatureEnabled(prefs: UserModelPrefs): Boolean {
        // The flag is checked first, so SupportUtils is never consulted while the flag is off.
        return if (coreP05Enabled) {
            SupportUtils.isHomeDepotEmployer(prefs)
        } else {
            false
        }
    }
}
