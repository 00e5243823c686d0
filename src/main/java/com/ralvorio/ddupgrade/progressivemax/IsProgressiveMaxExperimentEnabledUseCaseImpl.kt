package com.ralvorio.ddupgrade.progressivemax

import com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository
import com.ralvorio.experimentationservice.models.AssignmentResult
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * [IsProgressiveMaxExperimentEnabledUseCase] backed by [ExperimentationServiceRepository] and [ExperimentationServiceDataSource].
 *
 * ## States & flags evaluated
 * 1. **Master gate** — [ProgressiveMaxConfigVars.isProgressiveMaxFeatureEnabled]; if `false`, `false`.
 * 2. **Local cache** — [SharedPrefsRepository] `progressive_max_ep_risk_e3_assignment` as stored string;
 *    when present, its boolean value is returned without hitting EP.
 * 3. **Serialized EP path** — [Mutex] + double-check cache, then
 *    [ExperimentationServiceRepository.fetchPreviousAssignmentV2] for [EP_KEY]/[EP_VARIABLE]. If enrolled,
 *    [storeAssignment]; if not enrolled and [isOverrideAllowed], [ExperimentationServiceDataSource.fetchAssignmentWithOverride].
 *
 * Only the literal variable value `"true"` (case-insensitive) yields `true`; other values yield `false`.
 */
class IsProgressiveMaxExperimentEnabledUseCaseImpl(
  private val experimentationServiceRepository: ExperimentationServiceRepository,
  private val experimentationServiceDataSource: ExperimentationServiceDataSource,
  private val sharedPrefs: SharedPrefsRepository,
  private val progressiveMaxConfigVars: ProgressiveMaxConfigVars,
) : IsProgressiveMaxExperimentEnabledUseCase {

  /**
   * This mutex belongs to the instance, so calls are serialized only among callers sharing the
   * same instance.
   */
  private val mutex = Mutex()

  override suspend fun execute(isOverrideAllowed: Boolean): Boolean {
    if (!progressiveMaxConfigVars.isProgressiveMaxFeatureEnabled()) return false
    // A cached value skips the mutex. toBoolean() is true only for a case-insensitive "true", so
    // any other stored string reads as false.
    sharedPrefs.getString(SHARED_PREFS_KEY)?.let { return it.toBoolean() }
    return mutex.withLock {
      // Callers that waited on the lock reuse whatever the previous holder cached instead of
      // asking EP again.
      sharedPrefs.getString(SHARED_PREFS_KEY)?.let { return@withLock it.toBoolean() }
      // A failure returns false and caches nothing, so the next call queries EP again.
      when (val result = experimentationServiceRepository.fetchPreviousAssignmentV2(EP_KEY, EP_VARIABLE)) {
        is Try.Success -> if (result.value.isEnrolled) storeAssignment(result.value)
        else if (isOverrideAllowed) {
          // Reached only for users who are not enrolled. A failure yields false and is not cached.
          when (val overrideResult = experimentationServiceDataSource.fetchAssignmentWithOverride(EP_KEY, EP_VARIABLE, null, emptyMap())) {
            is Try.Success -> storeAssignment(overrideResult.value)
            is Try.Failure -> false
          }
        } else false

        is Try.Failure -> false
      }
    }
  }

  /**
   * Translate [AssignmentResult.variableValue] into an enabled boolean and cache it when the value is
   * `"true"` or `"false"` (case-insensitive); any other value is not cached and yields `false`.
   */
  fun storeAssignment(result: AssignmentResult): Boolean {
    // Locale.ROOT keeps lowercasing independent of the device locale. A null value falls through
    // to false and is not cached.
    val variableValue = result.variableValue?.lowercase(Locale.ROOT)
    if (variableValue == "true") {
      sharedPrefs.putString(SHARED_PREFS_KEY, true.toString())
      return true
    }
    // Only an explicit "false" is cached. Null or unknown values stay uncached so later calls
    // retry EP.
    if (variableValue == "false") sharedPrefs.putString(SHARED_PREFS_KEY, false.toString())
    return false
  }

  private companion object {
    /**
     * Renaming this key drops every cached assignment, so every user is fetched again.
     */
    const val SHARED_PREFS_KEY = "progressive_max_ep_risk_e3_assignment"
    const val EP_KEY = "ep-risk-e3"
    const val EP_VARIABLE = "enabled_str"
  }
}
