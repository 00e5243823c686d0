package com.ralvorio.ddupgrade.progressivemax

/**
 * Resolves whether the Progressive Max EP experiment treatment is enabled.
 *
 * ### Contract
 * - When [com.ralvorio.configvars.progressivemax.ProgressiveMaxConfigVars.isProgressiveMaxFeatureEnabled] is `false`,
 *   implementations return **`false`** immediately and do not consult EP.
 * - Otherwise, assignment is resolved from cache or EP,
 *   and returns **`true`** only when the resolved treatment variable lowercases to `"true"`.
 * - **`executeAsFlow()`** emits [com.ralvorio.core.Loadable.Loading] first.
 *
 * ### Parameters
 * @param isOverrideAllowed When `true`, allows using the EP forced-treatment override if the user is not enrolled
 *   in the real experiment. When `false`, override is skipped after enrollment check fails.
 */
interface IsProgressiveMaxExperimentEnabledUseCase {
  /**
   * Suspends and may call EP unless the feature gate is off or a cached value exists. The override
   * is considered only for users who are not enrolled.
   */
  suspend fun execute(
    isOverrideAllowed: Boolean,
  ): Boolean
}
