package com.ralvorio.experimentationservice.implementations

import com.ralvorio.experimentationservice.interfaces.ExperimentFeature

class ExperimentFeatureImpl(
    val isEnrolled: Boolean,
    key: String,
    val cachedVariables: Map<String, ExperimentVariableImpl<*>>
) : ExperimentFeature {

    /**
     * Enabled depends only on enrollment; cachedVariables play no part.
     */
    override fun isEnabled(): Boolean {
        return isEnrolled
    }

    override fun getVariantIndex(): Int {
        return cachedVariables.size
    }

}
