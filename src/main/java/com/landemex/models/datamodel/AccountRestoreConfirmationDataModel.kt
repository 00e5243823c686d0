/*
 * Exposes one A/B-tested flag, accountRestoreEnabled, read through a Configurable delegate from
 * the bh_rouba experiment and false by default.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AccountRestoreConfirmationDataModel {

    @Suppress("unused")
    val accountRestoreEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("bh_rouba", true)
    )

}
