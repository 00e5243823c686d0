/*
 * Exposes one string setting, resolved through Configurable from dynamic content, with a
 * hard-coded default.
 */
package com.landemex.models.viewmodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object SettingsIntegrationWebDto {
    val oauth2StringPattern: String by Configurable("https://www.company.example", "ern_timesheet_oauth2StringPattern", ConfigurationSourceType.DynamicContent)
}
