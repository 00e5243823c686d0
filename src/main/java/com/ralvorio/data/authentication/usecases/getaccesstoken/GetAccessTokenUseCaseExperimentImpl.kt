/*
 * Chooses which access-token use case to run from the authentication decision in the configuration
 * repository, and records a login attempt first. NativeApi maps to the V3 implementation, while V4
 * and V5 map to their own.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.models.AuthenticationMethod
import com.ralvorio.data.authentication.repos.AuthConfigurationRepository
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase

internal class GetAccessTokenUseCaseExperimentImpl(
    @JvmField val userPrefs: UserModelPrefs,
    @JvmField val configRepo: AuthConfigurationRepository,
    @JvmField val getAccessTokenV3: GetAccessTokenUseCase,
    @JvmField val getAccessTokenV4: GetAccessTokenUseCase,
    @JvmField val getAccessTokenV5: GetAccessTokenUseCase,
    @JvmField val setLoginAttempt: SetLoginAttemptUseCase
) : GetAccessTokenUseCase {

    override suspend operator fun invoke(): GetAccessTokenResult {
        // The decision is read on every call, so a change in configuration affects the next
        // attempt.
        val decision = configRepo.getAuthDecision()
        // Logged before any token fetch, so an attempt is recorded even if the fetch fails.
        setLoginAttempt()
        // The when is a returned expression, so it must cover every AuthenticationMethod; adding a
        // method requires a new branch here.
        return when (decision.method) {
            AuthenticationMethod.NativeApi -> getAccessTokenV3()
            AuthenticationMethod.V4 -> getAccessTokenV4()
            AuthenticationMethod.V5 -> getAccessTokenV5()
        }
    }
}
