/*
 * Describes one configurable value: its fallback default, feature and variable keys, source type
 * and optional attributes.
 */
package com.ralvorio.platform.models.configuration

class ConfigurableVariable<T>(val defaultValue: T,
                              val featureKey: String,
                              val variableKey: String,
                              val sourceType: ConfigurationSourceType,
                              val attributes: Map<String, Any>? = null)
