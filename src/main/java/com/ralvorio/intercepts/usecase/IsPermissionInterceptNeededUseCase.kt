package com.ralvorio.intercepts.usecase

/**
 * A use case that checks if an attempt to intercept is needed
 */
interface IsPermissionInterceptNeededUseCase {
  /**
   * Checks if the intercept should be shown
   *
   * @return whether the user should be intercepted or not
   */
  fun execute() : Boolean
}
