/*
 * Exposes one read-only flag whose value comes from a Configurable delegate, given false, a key
 * and the DynamicContent source.
 */
package com.ralvorio.data.settings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object HomeSettingsDataModel {
    val isAccountStatementEnabled: Boolean by Configurable(
        false,
        "mob_accountStatements_enabled",
        ConfigurationSourceType.DynamicContent
    )
}
