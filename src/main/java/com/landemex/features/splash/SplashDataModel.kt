package com.landemex.features.splash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class SplashDataModel {
    /**
     * A var with a delegate, so assignments go through the Configurable setter. The default is
     * 5000L.
     */
    var splashTimeoutAmount: Long by Configurable(
        5000L,
        "splash_timeout_amount",
        ConfigurationSourceType.DynamicContent
    )
}
