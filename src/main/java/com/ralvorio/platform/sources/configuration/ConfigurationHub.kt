/*
 * Routes configuration reads and registrations to per-source-type backends through one
 * process-wide hub, which is itself a ConfigurationSource. The map passed to the first getInstance
 * call is the only one used; maps from later calls are ignored.
 */
package com.ralvorio.platform.sources.configuration

import com.ralvorio.platform.models.configuration.ConfigurableVariable
import com.ralvorio.platform.models.configuration.ConfigurationSourceType

// Dispatches each request to the source registered for the variable's source type,
// falling back to the variable's default value.
class ConfigurationHub
private constructor(private val sources: Map<ConfigurationSourceType,ConfigurationSource>): ConfigurationSource {

    override fun <T> get(value: ConfigurableVariable<T>): T {
        val targetSource = sources[value.sourceType] ?: return value.defaultValue
        // A null result from the source, possible when T is nullable, also falls back to the
        // default.
        return targetSource.get(value) ?: return value.defaultValue
    }

    override fun <T> register(value: ConfigurableVariable<T>): Boolean {
        // A source type with no registered source reports false instead of throwing.
        val targetSource = sources[value.sourceType] ?: return false
        return targetSource.register(value)
    }

    companion object {

        @Volatile
        private var instance: ConfigurationHub? = null

        fun getInstance(sources: Map<ConfigurationSourceType,ConfigurationSource>): ConfigurationHub {
            return instance ?: synchronized(this) {
                // Checking instance again inside the lock stops two racing threads from each
                // building a hub.
                instance ?: ConfigurationHub(sources).also { instance = it }
            }
        }
    }
}
