/*
 * Holds the SDK key for each client, with built-in defaults used when omitted.
 */
package com.ralvorio.tools.configuration.optimizely.service

data class OptimizelySdkKeys(
    val default: String = "YOUR_DEFAULT_SDK_KEY",
        val startup: String = "YOUR_STARTUP_SDK_KEY"
)
