/*
 * Suspending check reporting whether a refresh token can be used.
 */
package com.ralvorio.data.authentication.usecases.isrefreshtokenavailable

interface IsRefreshTokenAvailableUseCase {

    suspend fun isAvailable() : Boolean
}
