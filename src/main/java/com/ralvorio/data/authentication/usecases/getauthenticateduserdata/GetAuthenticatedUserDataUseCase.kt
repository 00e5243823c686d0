/*
 * Contract for fetching authenticated user data; reset defaults to false.
 */
package com.ralvorio.data.authentication.usecases.getauthenticateduserdata

public interface GetAuthenticatedUserDataUseCase {

    public suspend operator fun invoke(reset: Boolean = false): GetAuthenticatedUserDataResult
}
