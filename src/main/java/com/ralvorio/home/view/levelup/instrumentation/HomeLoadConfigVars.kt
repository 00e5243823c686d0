/*
 * Holds one boolean flag, read through a Configurable delegate from the DynamicContent source
 * under its string key, with a lambda returning false.
 */
package com.ralvorio.home.view.levelup.instrumentation

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class HomeLoadConfigVars {

    val individualCardMetricsEnabled: Boolean by Configurable(
        { false },
        "android_home_load_individual_card_metrics_enabled",
        ConfigurationSourceType.DynamicContent,
    )
}
