/*
 * Reads the identity state held by UserIdentityRepository and returns it unchanged. When the state
 * is Unavailable, it also logs a warning through LoggerManager.
 */
package com.ralvorio.data.authentication.usecases.useridentity

import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.identity.UserIdentityRepository
import com.ralvorio.platform.services.logger.LoggerManager

internal class GetUserIdentityUseCaseImpl(
    private val userIdentityRepository: UserIdentityRepository,
    private val loggerManager: LoggerManager
) : GetUserIdentityUseCase {

    override fun getIdentityState(): IdentityState {
        val currentState = userIdentityRepository.state

        // The warning is only a side effect: callers still receive the Unavailable state and must
        // handle it themselves.
        if (currentState is IdentityState.Unavailable) {
            loggerManager.logWarningMessage(
                "CIA - [GetUserIdentityUseCase] user identity is not available"
            )
        }

        return currentState
    }
}
