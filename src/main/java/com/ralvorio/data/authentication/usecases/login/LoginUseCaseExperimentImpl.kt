/*
 * Routes each login to one of two injected LoginUseCase implementations, chosen on every call from
 * the configured authentication method, and records a login attempt before routing.
 */
package com.ralvorio.data.authentication.usecases.login

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.models.AuthenticationMethod
import com.ralvorio.data.authentication.repos.AuthConfigurationRepository
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase

@Suppress("RemoveExplicitTypeArguments")
class LoginUseCaseExperimentImpl(
    private val loginV3: LoginUseCase,
    private val loginV4: LoginUseCase,
    private val configRepo: AuthConfigurationRepository,
    private val setLoginAttempt: SetLoginAttemptUseCase
) : LoginUseCase {

    override suspend fun invoke(params: LoginParams): Try<LoginResult> {
        // The decision is fetched on every call, so the chosen implementation can differ between
        // logins.
        val authDecision = configRepo.getAuthDecision()

        // Runs before the branch, so an attempt is recorded even when V5 leads straight to a
        // failure.
        setLoginAttempt.invoke()

        return when (authDecision.method) {
            AuthenticationMethod.NativeApi -> loginV3.invoke(params)
            AuthenticationMethod.V4 -> loginV4.invoke(params)
            AuthenticationMethod.V5 -> Try.Failure(RalvorioException("V5 is not supported."))
        }
    }
}
