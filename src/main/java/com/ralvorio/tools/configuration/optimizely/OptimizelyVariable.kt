/*
 * Names a feature variable by its keys, with optional attributes and a flag.
 */
package com.ralvorio.tools.configuration.optimizely

data class OptimizelyVariable(
    val featureKey: String,
    val variableKey: String,
    val attributes: Map<String, Any>? = null,
    val avoidImpressions: Boolean = false
)
