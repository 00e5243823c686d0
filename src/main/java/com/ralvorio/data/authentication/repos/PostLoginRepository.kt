package com.ralvorio.data.authentication.repos

interface PostLoginRepository {
    suspend fun fetchPostLoginStatus(): PostLoginStatus
    /**
     * Takes the flag explicitly, so it can also clear completion.
     */
    suspend fun setPostLoginCompleted(completed: Boolean): SetPostLoginCompleted
}
