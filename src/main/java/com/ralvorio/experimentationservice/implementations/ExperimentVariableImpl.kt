/*
 * Experiment variable holding a cached value, its default value, and whether the parent feature
 * was enrolled.
 */
package com.ralvorio.experimentationservice.implementations

import com.ralvorio.experimentationservice.interfaces.ExperimentVariable

class ExperimentVariableImpl<T>(
    key: String,
    val cachedValue: T,
    val enrolledInParentFeature: Boolean,
    val defaultValue: T
) : ExperimentVariable<T>
