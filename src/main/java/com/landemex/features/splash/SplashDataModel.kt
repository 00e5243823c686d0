package com.landemex.features.splash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class SplashDataModel {
    /**
     * Read through the Configurable delegate, which has no setter, so it is a val. The default is
     * 5000L.
     */
    val splashTimeoutAmount: Long by Configurable(
        defaultValue = 5000L,
        key = "splash_timeout_amount",
        sourceType = ConfigurationSourceType.DynamicContent
    )
}
