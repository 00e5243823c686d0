/*
 * Contract for a no-argument check that returns whether the welcome-back flow should be checked.
 */
package com.landemex.features.home.usecases

interface ShouldCheckWelcomeBackFlowUseCase {
    operator fun invoke(): Boolean
}
