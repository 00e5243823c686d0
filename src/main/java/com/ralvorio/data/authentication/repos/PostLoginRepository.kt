package com.ralvorio.data.authentication.repos

import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataResult

interface PostLoginRepository {
    suspend fun getAuthenticatedUserData(forceRefresh: Boolean): GetAuthenticatedUserDataResult
    /**
     * Clears the cached and stored authenticated user data.
     */
    suspend fun fetchPostLoginStatus()
}
