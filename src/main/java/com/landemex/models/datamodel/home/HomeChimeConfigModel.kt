/*
 * Exposes one dynamic-content switch, chimeDebitWarningEnabled, which stays off unless the
 * bh_chimeDebitWarning_enabled key turns it on.
 */
package com.landemex.models.datamodel.home

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object HomeChimeConfigModel {

    private val chimeDebitWarningConfig = Configurable(
        false,
        "bh_chimeDebitWarning_enabled",
        ConfigurationSourceType.DynamicContent
    )
    val chimeDebitWarningEnabled: Boolean by chimeDebitWarningConfig
}
