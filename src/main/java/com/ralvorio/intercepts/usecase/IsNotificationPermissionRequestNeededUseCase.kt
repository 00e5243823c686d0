package com.ralvorio.intercepts.usecase

/**
 * A use case that checks if an attempt to request notification permission is needed
 */
interface IsNotificationPermissionRequestNeededUseCase {
  /**
   * Checks whether notification permissions should be requested
   *
   * @return Whether a request is needed
   */
  fun execute(): Boolean
}
