/*
 * Declares the contract for turning Optimizely experiment exposures into analytics events per
 * client; config updates and feature decisions feed the state that event resolution reads.
 */
package com.ralvorio.tools.configuration.optimizely.tracking

import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.tracking.models.AnalyticsEvent
import com.optimizely.ab.config.ProjectConfig

interface OptimizelyExperimentHelper {
    fun resolveExperimentEvent(clientId: OptimizelyClientId, experimentKey: String): AnalyticsEvent

    fun updateProjectConfig(clientId: OptimizelyClientId, config: ProjectConfig)
    fun recordFeatureDecision(clientId: OptimizelyClientId, featureKey: String, enabled: Boolean)
}
