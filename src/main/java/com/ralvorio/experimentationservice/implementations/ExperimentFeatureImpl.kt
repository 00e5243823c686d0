/*
 * Feature view over an enrollment flag and a String-keyed map of cached variables.
 */
package com.ralvorio.experimentationservice.implementations

import com.ralvorio.experimentationservice.interfaces.ExperimentFeature

class ExperimentFeatureImpl(
    val isEnrolled: Boolean,
    key: String,
    val cachedVariables: Map<String, ExperimentVariableImpl<*>>
) : ExperimentFeature {

    override val isEnabled: Boolean
        get() = isEnrolled

    /**
     * This is the count of cached variables: three entries give 3, and an empty map gives 0.
     */
    override val variantIndex: Int
        get() = cachedVariables.size

}
