/*
 * Pairs a feature key with its registered variables and is visible only within this module.
 */
package com.ralvorio.experimentationservice.models

internal data class RegisteredExperimentFeature(
    val key: String,
    val variables: List<RegisteredExperimentVariable<*>>,
)
