package com.ralvorio.platform.sources.configuration

import com.ralvorio.platform.models.configuration.ConfigurableVariable

/**
 * Sources needing no registration inherit register, which reports success with true.
 */
interface ConfigurationSource {
    // Retrieve the associated Configurable Variable T Value
    fun <T> get(value: ConfigurableVariable<T>): T

    // Will register the ConfigurableVariable to respective Source
    fun <T>register(value: ConfigurableVariable<T>): Boolean = true
}
