/*
 * Contract for fetching user status, with the caller's name for logging.
 */
package com.ralvorio.data.authentication.usecases.fetchuserstatus

interface FetchUserStatusUseCase {
    suspend operator fun invoke(caller: String): FetchUserStatusResult
}
