/*
 * Receives Optimizely decision notifications and, for feature-test decisions that carry string
 * experiment and variation keys, sends one analytics event and records a Datadog RUM feature flag
 * evaluation. The set configSource.trackedExperimentKeys is shared state: the handler reads it to
 * decide whether to report and adds the key after reporting, so a key is reported again only if it
 * is later removed from that set.
 */
package com.ralvorio.tools.configuration.optimizely

import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.tracking.models.UserExperimentParameters
import com.ralvorio.tracking.utils.toMap
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.bucketing.FeatureDecision
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.notification.NotificationHandler

/**
 * Handles tracking of Optimizely experiment decisions.
 */
class ExperimentDecisionTracker(
    private val configSource: OptimizelyConfigurationSource,
    private val clientId: OptimizelyClientId,
    private val optimizelyClient: OptimizelyClient
) : NotificationHandler<DecisionNotification> {

    /**
     * Any missing or wrongly typed value along the path (notification, decisionInfo, source,
     * sourceInfo, either key) makes the handler return without tracking anything.
     */
    override fun handle(`object`: DecisionNotification?) {
        val decisionInfo = `object` ?: return
        val decisionParams = decisionInfo.decisionInfo ?: return

        val source = decisionParams["source"] ?: return
        // The source is compared by its string form, so decisions from any other source are
        // ignored.
        if (source != FeatureDecision.DecisionSource.FEATURE_TEST.toString()) {
            return // we only track experiments
        }

        @Suppress("UNCHECKED_CAST")
        val sourceInfo = decisionParams["sourceInfo"] as? Map<String, Any?> ?: return
        val experimentKey = sourceInfo["experimentKey"] as? String ?: return
        val variationKey = sourceInfo["variationKey"] as? String ?: return

        val registeredExperiments = configSource.trackedExperimentKeys
        val isExperimentRegistered = registeredExperiments.contains(experimentKey)

        // Each experiment key is tracked only once for as long as it stays in trackedExperimentKeys.
        if (!isExperimentRegistered) {
            // True only when a forced variation exists for the device UUID and its key equals the
            // decided variation key; a null forced variation gives false.
            val forcedVariation = optimizelyClient
                .getForcedVariation(experimentKey, configSource.deviceInfoSource.getUuid())
                .run {
                    this?.key == variationKey
                }

            val experimentEvent = configSource.experimentHelper.resolveExperimentEvent(clientId, experimentKey)
            val baseSegmentProperties = UserExperimentParameters(experimentKey, variationKey).toMap()
            // The plus operator builds a new map, and a "forced" entry already in the base map
            // would be replaced.
            val properties = baseSegmentProperties + ("forced" to forcedVariation)

            @Suppress("UNCHECKED_CAST")
            configSource.tracker.track(
                experimentEvent.value,
                listOf(getSegmentTrackerName(TrackerNames)),
                properties as Map<String, Any>
            )

            // The key is recorded only after track returns, so if track throws, the next decision
            // for this experiment tries again.
            registeredExperiments.add(experimentKey)
            GlobalRumMonitor.get(Datadog.getInstance()).addFeatureFlagEvaluation(experimentKey, variationKey)
        }
    }
}
