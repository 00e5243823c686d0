/*
 * Picks the analytics event for an experiment exposure from a persisted per-client seen flag and
 * in-memory feature-test status. updateProjectConfig must run for a client before
 * recordFeatureDecision can mark the experiments behind a feature flag, and resolveExperimentEvent
 * then reads those marks. A new config revision clears that client's marks.
 */
package com.ralvorio.tools.configuration.optimizely.tracking

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.tracking.models.AnalyticsEvent
import com.optimizely.ab.config.ProjectConfig

class OptimizelyExperimentHelperImpl(
    private val prefs: SharedPrefsRepository
) : OptimizelyExperimentHelper {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private data class ClientExperimentKey(
        val clientId: OptimizelyClientId,
        val experimentKey: String
    )

    private data class ClientFeatureKey(
        val clientId: OptimizelyClientId,
        val featureKey: String
    )

    /**
     * Holds the enabled value of the feature decision that covered this client's experiment; a
     * missing entry counts as not a feature test.
     */
    private val experimentStatusByKey = mutableMapOf<ClientExperimentKey, Boolean>()
    /**
     * Features already recorded since the client's last revision, so repeat decisions are ignored.
     */
    private val evaluatedFeatureKeys = mutableSetOf<ClientFeatureKey>()
    private val projectConfigs = mutableMapOf<OptimizelyClientId, ProjectConfig>()

    override fun resolveExperimentEvent(
        clientId: OptimizelyClientId,
        experimentKey: String
    ): AnalyticsEvent {
        val startKey = "ralvorio-optimizely-experimentCache-${clientId.name}-${experimentKey}"

        val cacheKey = "ralvorio-optimizely-experimentCache-${clientId.name}-${experimentKey}"
        /**
         * The flag is true once the experiment was started for this client. Without a
         * client-scoped entry, a true flag stored under the older key (which has no client name)
         * is copied over.
         */
        val firstVisit = if (prefs.contains(key = cacheKey)) {
            prefs.getBoolean(key = cacheKey, defValue = false)
        } else {
            val legacyKey = "ralvorio-optimizely-experimentCache-$experimentKey"
            if (prefs.contains(key = legacyKey)) {
                val legacyFirstVisit = prefs.getBoolean(key = legacyKey, defValue = false)
                if (legacyFirstVisit) {
                    prefs.putBoolean(key = cacheKey, value = true)
                }
                legacyFirstVisit
            } else {
                false
            }
        }

        val isFeatureTest = experimentStatusByKey[ClientExperimentKey(clientId, experimentKey)] ?: false
        /**
         * Example: with nothing stored, the first call writes the flag and returns
         * UserStartedExperiment; the next call returns UserTriggeredOptimizelyImpression.
         */
        return if (firstVisit) {
            if (isFeatureTest) AnalyticsEvent.UserTriggeredFeatureTest else AnalyticsEvent.UserTriggeredOptimizelyImpression
        } else {
            prefs.putBoolean(key = startKey, value = true)
            if (isFeatureTest) AnalyticsEvent.UserStartedFeatureTest else AnalyticsEvent.UserStartedExperiment
        }
    }

    override fun updateProjectConfig(clientId: OptimizelyClientId, config: ProjectConfig) {
        val previousConfig = projectConfigs[clientId]
        // A config with the stored revision changes nothing; otherwise the client's marks are
        // cleared so decisions are evaluated again.
        if (previousConfig?.revision == config.revision) return

        projectConfigs[clientId] = config
        evaluatedFeatureKeys.removeAll { it.clientId == clientId }
        experimentStatusByKey.keys.removeAll { it.clientId == clientId }
    }

    override fun recordFeatureDecision(clientId: OptimizelyClientId, featureKey: String, enabled: Boolean) {
        val cacheKey = ClientFeatureKey(clientId, featureKey)
        if (cacheKey in evaluatedFeatureKeys) return

        // A missing config or an unknown flag returns before the feature is marked, so a later
        // call can still record it; experiment ids absent from the mapping are dropped.
        val config = projectConfigs[clientId] ?: return
        val experimentIdMapping = config.experimentIdMapping
        val featureFlag = config.featureKeyMapping[featureKey]
        val associatedExperiments = featureFlag?.experimentIds?.mapNotNull { experimentId ->
            experimentIdMapping[experimentId]
        } ?: return

        evaluatedFeatureKeys.add(cacheKey)
        associatedExperiments.forEach { experiment ->
            experimentStatusByKey[ClientExperimentKey(clientId, experiment.key)] = enabled
        }
    }
}
