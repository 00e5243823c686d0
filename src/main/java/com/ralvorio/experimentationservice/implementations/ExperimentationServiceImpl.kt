/*
 * Collects experiment features and their default variable values, then fetches each variable's
 * assignment from the data source and caches the resulting enrolled features. Registration calls
 * launch coroutines that add to registeredFeatures under the mutex; buildEnrollmentCache then
 * turns every registered feature into an ExperimentFeatureImpl and sets cacheBuilt, after which
 * registering raises an error. enrollExperiment serves one feature on demand, reusing a cached
 * entry only when it is enabled. resetState empties both maps and clears the flag so the cycle can
 * run again.
 */
package com.ralvorio.experimentationservice.implementations

import android.content.Context
import android.os.Build
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker
import com.ralvorio.experimentationservice.interfaces.ExperimentFeature
import com.ralvorio.experimentationservice.interfaces.ExperimentationService
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.models.RegisteredExperimentFeature
import com.ralvorio.experimentationservice.models.RegisteredExperimentVariable
import com.ralvorio.experimentationservice.retry.RetryMechanism
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExperimentationServiceImpl(
    private val dataSource: ExperimentationServiceDataSource,
    private val scope: CoroutineScope,
    private val tracker: ExperimentationServiceTracker,
    private val deviceInfoSource: DeviceInfoSource,
    private val userModelPrefs: UserModelPrefs,
    context: Context,
) : ExperimentationService {
    /**
     * Feature name to its registered variables; filled only while cacheBuilt is false.
     */
    private val registeredFeatures = HashMap<String, RegisteredExperimentFeature>()
    private var cacheBuilt = false
    /**
     * Guards registeredFeatures, enrolledFeatures and cacheBuilt; every read and write of them
     * happens inside withLock.
     */
    private val mutex = Mutex()
    /**
     * Results of buildEnrollmentCache and enrollExperiment, keyed by feature name;
     * enrollExperiment overwrites entries.
     */
    private val enrolledFeatures = HashMap<String, ExperimentFeature>()
    private val appVersion: String = context.getVersionName()
    private val appBuild: Long = getVersionCode(context)
    /**
     * One instance is shared by every fetch in this class, set to start at 100 ms with retryTimes
     * of 3.
     */
    private val retryMechanism: RetryMechanism = RetryMechanism(initialDelayMs = 100L, retryTimes = 3)
    private val disabled: Boolean = false

    init {
        (context as? LegacyCallbacks)?.onCleared()
    }

    override fun registerExperimentVariable(featureName: String, variableKey: String, value: Any?) {
        // Runs asynchronously, so an error thrown inside goes to the scope's exception handling
        // rather than to the caller.
        scope.launch {
            mutex.withLock {
                if (cacheBuilt) {
                    error("You cannot register an experiment after the cache has been built.")
                }
                val newVariable = RegisteredExperimentVariable(variableKey, value)
                val currentFeature = registeredFeatures[featureName]

                if (currentFeature != null) {
                    // Rejects a second registration of the same key within one feature.
                    currentFeature.variables.forEach { variable ->
                        if (variable.key == variableKey) {
                            error("You cannot register the same variable to an experiment more than once")
                        }
                    }

                    // The new variable is prepended, so registering a, then b gives the list [b,
                    // a].
                    val newVariables = listOf(newVariable) + currentFeature.variables

                    registeredFeatures[featureName] =
                        RegisteredExperimentFeature(
                            key = currentFeature.key,
                            variables = newVariables,
                        )
                } else {
                    registeredFeatures[featureName] =
                        RegisteredExperimentFeature(
                            key = featureName,
                            variables = listOf(newVariable),
                        )
                }
            }
        }
    }

    /**
     * Built fresh on each call, so deviceId and userId are read at the time of each request; the
     * build number is sent as a string.
     */
    private fun buildCommonParams() = mapOf(
        "deviceId" to deviceInfoSource.getUuid(),
        "osName" to "android",
        "osVersion" to Build.VERSION.RELEASE,
        "userId" to userModelPrefs.userId,
        "ralvorioVersion" to appVersion,
        "ralvorioBuild" to "$appBuild"
    )

    private suspend fun buildFeatureVariableImpl(
        featureName: String,
        feature: RegisteredExperimentFeature
    ): ExperimentFeatureImpl {
        // Starts one coroutine per variable so their fetches run concurrently; awaitAll keeps the
        // results in the variables' order.
        val results =
            feature
                .variables
                .map { variable ->
                    scope.async {
                        val response = retryMechanism.retry {
                            dataSource.fetchAssignment(featureName, variable.key, buildCommonParams())
                        }
                        val result = response.result
                        tracker.apply {
                            this.networkCallsNeeded++
                            this.logNetworkRequest(
                                retries = response.retries,
                                success = result is Try.Success
                            )
                        }

                        // A failed fetch still yields a variable, with a null cached value and not
                        // enrolled, so it can fall back to its default.
                        when (result) {
                            is Try.Success ->
                                variable.key to ExperimentVariableImpl(
                                    key = variable.key,
                                    cachedValue = result.value.variableValue,
                                    enrolledInParentFeature = result.value.isEnrolled,
                                    defaultValue = variable.defaultValue,
                                )
                            is Try.Failure ->
                                variable.key to ExperimentVariableImpl(
                                    key = variable.key,
                                    cachedValue = null,
                                    enrolledInParentFeature = false,
                                    defaultValue = variable.defaultValue,
                                )
                        }
                    }
                }
                .awaitAll()

        val variables =
            results
                .fold(mutableMapOf<String, ExperimentVariableImpl<*>>()) { acc, pair ->
                    acc[pair.first] = pair.second
                    acc
                }
        // The feature counts as enrolled if any one variable reports enrollment, e.g. two failures
        // and one enrolled success give true.
        val enrolledInParentFeature = results.any { it.second.enrolledInParentFeature }

        return ExperimentFeatureImpl(
            isEnrolled = enrolledInParentFeature,
            key = featureName,
            cachedVariables = variables,
        )
    }

    suspend fun buildEnrollmentCache() {
        if (disabled) {
            return
        }
        when {
            // The emptiness check takes the lock on its own and releases it before the block below
            // takes it again.
            mutex.withLock { registeredFeatures.isEmpty() } -> {
                error("You must register at least one experiment before building the cache.")
            }
            else -> {
                // The lock is held across every network fetch, so registrations and
                // enrollExperiment wait until the whole cache is built.
                mutex.withLock {
                    if (cacheBuilt) {
                        error("You cannot build the cache more than once.")
                    }
                    tracker.trackBuildEnrollmentCache {
                        // Features are processed one after another; only the variables inside one
                        // feature are fetched in parallel.
                        registeredFeatures.forEach { featureEntry ->
                            enrolledFeatures[featureEntry.key] =
                                buildFeatureVariableImpl(featureEntry.key, featureEntry.value)
                        }
                        enrolledFeatures
                    }
                    // Set only after the tracker block returns, so if a fetch throws, the flag
                    // stays false.
                    cacheBuilt = true
                }
            }
        }
    }

    /**
     * Works whether or not the cache has been built; the caller supplies the variables and their
     * defaults directly.
     */
    suspend fun enrollExperiment(
        featureName: String,
        variables: Map<String, Any?>,
        extraParams: Map<String, String?>
    ): ExperimentFeature {
        return mutex.withLock {
            tracker.trackEnrollExperiment {
                val cachedFeature = enrolledFeatures[featureName]
                // A cached feature is reused only when isEnabled is true; anything else triggers a
                // fresh fetch.
                if (cachedFeature?.isEnabled == true) {
                    cachedFeature
                } else {
                    val assignmentResponse = retryMechanism.retry {
                        // Only the first variable key is sent, and an empty variables map makes
                        // first() throw NoSuchElementException.
                        dataSource.fetchAssignmentWithOverride(
                            featureName,
                            variables.keys.first(),
                            false,
                            extraParams + buildCommonParams()
                        )
                    }

                    // A null assignment falls back to not enrolled and a null cached value for
                    // every variable.
                    val assignment = assignmentResponse.result.getOrNull()
                    tracker.logNetworkRequest(assignmentResponse.retries, assignment != null)

                    ExperimentFeatureImpl(
                        isEnrolled = assignment?.isEnrolled ?: false,
                        key = featureName,
                        cachedVariables = variables.map { (key, defaultValue) ->
                            key to ExperimentVariableImpl(
                                key = key,
                                cachedValue = assignment?.variableValue,
                                enrolledInParentFeature = assignment?.isEnrolled ?: false,
                                defaultValue = defaultValue,
                            )
                        }.toMap(),
                    ).also { enrolledFeatures[featureName] = it }
                }
            }
        }
    }

    /**
     * Replaces any existing entry for the feature as a whole, without the duplicate-key check that
     * registerExperimentVariable applies.
     */
    fun registerAllExperimentVariables(featureName: String, variables: Map<String, Any?>) {
        scope.launch {
            mutex.withLock {
                if (cacheBuilt) {
                    error("You cannot register an experiment after the cache has been built.")
                }
                registeredFeatures[featureName] = RegisteredExperimentFeature(
                    key = featureName,
                    variables = variables.map {
                        RegisteredExperimentVariable(it.key, it.value)
                    }
                )
            }
        }
    }

    /**
     * Empties both maps and clears cacheBuilt under the lock, so registration and cache building
     * can run again.
     */
    internal suspend fun resetState() {
        mutex.withLock {
            registeredFeatures.clear()
            enrolledFeatures.clear()
            cacheBuilt = false
        }
    }
}
