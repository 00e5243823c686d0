/*
 * Provides the two string values the TestConfigVars command prints, each falling back to
 * "default": one from dynamic content under "mob_smokeTest_stringVar", the other under key
 * "stringVar" of the "mob_smokeTest" A/B test.
 */
package com.ralvorio.authentication.util.commanddispatch

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Remote configuration values read by the config-vars smoke-test command.
 */
object ConfigVarSmokeTestDataModel {
    val firebaseVar by Configurable(
        "default",
        "mob_smokeTest_stringVar",
        ConfigurationSourceType.DynamicContent
    )

    val optimizelyVar by Configurable(
        "default",
        "stringVar",
        ConfigurationSourceType.ABTesting("mob_smokeTest", true)
    )
}
