package com.ralvorio.intercepts.usecase

/**
 * A use case that checks if an attempt to intercept with permission requests is needed
 */
interface PermissionInterceptUseCase {
  /**
   * Checks if the intercept prompt should be shown. Sets permission flags as requested as side effect.
   *
   * @return whether the user should be prompted for location or notification permissions or nothing at all
   */
  suspend fun execute() : PermissionInterceptResult
}
