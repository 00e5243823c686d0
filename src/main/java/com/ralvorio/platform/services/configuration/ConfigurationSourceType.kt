package com.ralvorio.platform.services.configuration

/**
 * The supported types of configuration sources.
 */
sealed class ConfigurationSourceType {
    /**
     * A single object, so every DynamicContent variable shares one source list.
     */
    object DynamicContent: ConfigurationSourceType()
    /**
     * A/B testing configuration identified by a feature key
     */
    class ABTesting(val featureKey: String, val avoidImpressions: Boolean = true): ConfigurationSourceType()
}
