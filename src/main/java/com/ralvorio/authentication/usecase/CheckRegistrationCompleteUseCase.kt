/*
 * Resolves whether registration is complete, accepting a true input at once and otherwise querying
 * the injected registration-complete use case; execute always returns Success.
 */
package com.ralvorio.authentication.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase

class CheckRegistrationCompleteUseCase(
    private val isRegistrationCompleteUseCase: IsRegistrationCompleteUseCase,
) {
    suspend fun execute(isComplete: Boolean): Result<CheckRegistrationCompleteResult> =
        if (isComplete)
            Result.Success(
                CheckRegistrationCompleteResult(
                    isComplete = true
                )
            )
        else {
            // On Failure the input, here false, is returned, so a failed lookup reads as
            // incomplete rather than an error.
            when (val result = isRegistrationCompleteUseCase.execute()) {
                is Result.Success -> Result.Success(CheckRegistrationCompleteResult(result.data.isComplete))
                is Result.Failure -> Result.Success(CheckRegistrationCompleteResult(isComplete))
            }
        }
}
