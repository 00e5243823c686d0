/*
 * Reads the ApplicationOpened emission interval from dynamic content configuration under a fixed
 * key and passes 24 hours as the default.
 */
package com.landemex.core

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ApplicationOpenedConfigVarsImpl : ApplicationOpenedConfigVars {
    override val emissionIntervalHours: Long by Configurable(
        24L,
        "tracking_application_opened_emission_interval_hours",
        ConfigurationSourceType.DynamicContent,
    )
}
