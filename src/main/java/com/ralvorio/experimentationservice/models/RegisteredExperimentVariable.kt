/*
 * Pairs a variable key with a default value of type T and is visible only within this module.
 */
package com.ralvorio.experimentationservice.models

internal data class RegisteredExperimentVariable<T>(
    val key: String,
    val defaultValue: T
)
