package com.ralvorio.data.onboarding.usecases.isregistrationcomplete

import com.ralvorio.core.Result

/**
 * Use case interface for providing information whether a user has finished the registration
 * process
 */
interface IsRegistrationCompleteUseCase {
    /**
     * Suspending; call it from a coroutine. The answer comes wrapped in Result.
     */
    suspend fun execute(): Result<IsRegistrationCompleteResult>
}
