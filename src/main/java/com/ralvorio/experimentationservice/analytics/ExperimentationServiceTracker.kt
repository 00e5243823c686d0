/*
 * Sends experimentation-service events to Firebase Analytics. logNetworkRequest logs one request's
 * result and retry count. The two track functions run a suspend block, time it with wall-clock
 * milliseconds, and log an event only after the block returns. networkCallsNeeded is read when the
 * cache event is logged, so callers set it before the cache build finishes.
 */
package com.ralvorio.experimentationservice.analytics

import androidx.core.os.bundleOf
import com.ralvorio.experimentationservice.interfaces.ExperimentFeature
import com.google.firebase.analytics.FirebaseAnalytics

internal class ExperimentationServiceTracker(
    private val analytics: FirebaseAnalytics,
) {

    /**
     * Value read when the cache-build event is logged, not reset here.
     */
    var networkCallsNeeded = 0

    fun logNetworkRequest(retries: Int, success: Boolean) {
        analytics.logEvent(
            "exp_network_request_completed",
            bundleOf(
                "networkResult" to when (success) {
                    true -> "success"
                    false -> "failure"
                },
                "retries" to retries,
            ),
        )
    }

    /**
     * If the block throws, no event is logged and the exception propagates.
     */
    suspend fun trackBuildEnrollmentCache(function: suspend () -> HashMap<String, ExperimentFeature>) {
        val startInMillis = System.currentTimeMillis()
        val cache = function()
        val timeDiffInMillis = System.currentTimeMillis() - startInMillis
        analytics.logEvent(
            "exp_cache_build_completed",
            bundleOf(
                "totalNetworkCallsNeeded" to networkCallsNeeded,
                "cacheBuildMillis" to timeDiffInMillis,
                "cachedExperimentCount" to cache.size,
                "cachedExperimentVariableCount" to cache.values.sumOf { it.variantIndex },
            ),
        )
    }

    /**
     * Measured time includes any suspension inside the block; its result is returned unchanged.
     */
    suspend fun <T> trackEnrollExperiment(function: suspend () -> T): T {
        val startInMillis = System.currentTimeMillis()
        val response = function()
        val timeDiffInMillis = System.currentTimeMillis() - startInMillis
        analytics.logEvent("exp_enroll_request_completed", bundleOf("enrollMillis" to timeDiffInMillis))
        return response
    }

    companion object Analytics
}
