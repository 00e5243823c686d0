/*
 * Exposes the background session timeout in seconds through a Configurable property delegate,
 * keyed "clientsession_background_timeout" from DynamicContent, with 86400 passed first.
 */
package com.landemex.features.sessiontracker

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class SessionTrackerDataModel {
    private val backgroundSessionTimeoutConfig = Configurable(
        86400 /* 24 hours */,
        "clientsession_background_timeout",
        ConfigurationSourceType.DynamicContent
    )
    val sessionTimeoutSeconds: Int by backgroundSessionTimeoutConfig
}
