/*
 * Fetches authenticated user data by forwarding the reset flag to PostLoginRepository and
 * returning its Success or Failure result as is.
 */
package com.ralvorio.data.authentication.usecases.getauthenticateduserdata

import com.ralvorio.data.authentication.repos.PostLoginRepository

class GetAuthenticatedUserDataUseCaseImpl(
    private val postLoginRepository: PostLoginRepository,
) : GetAuthenticatedUserDataUseCase {

    override suspend fun invoke(reset: Boolean): GetAuthenticatedUserDataResult =
        postLoginRepository.getAuthenticatedUserData(reset)
}
