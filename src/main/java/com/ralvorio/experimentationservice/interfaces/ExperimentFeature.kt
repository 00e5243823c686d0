package com.ralvorio.experimentationservice.interfaces

/**
 * Experiment feature.
 */
interface ExperimentFeature {

    /**
     * Indicates whether the feature is enabled.
     */
    val isEnabled: Boolean

    val variantIndex: Int

}
