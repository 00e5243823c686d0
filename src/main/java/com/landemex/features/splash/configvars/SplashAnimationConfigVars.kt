package com.landemex.features.splash.configvars

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import java.util.concurrent.TimeUnit

/**
 * Configuration variables related to splash screen/welcome animation.
 */
class SplashAnimationConfigVars {
    /**
     * The minimum number of seconds which must pass between when the user previously
     * viewed the welcome animation and the current time, for the user to be shown the animation again.
     */
    private val minViewPeriodSeconds by Configurable(
        TimeUnit.DAYS.toSeconds(
            30
        ),
        "splash_min_view_period",
        ConfigurationSourceType.DynamicContent
    )
}
