/*
 * Deletes the user through NativeApi and converts its ApiResponse into a Try.
 */
package com.landemex.features.closeaccount.survey.repository

import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try

class NativeApiCloseAccountRepository(
    private val api: NativeApi
) : CloseAccountRepository {

    override suspend fun deleteUser(deleteReason: Int?, otherReason: String?): Try<Unit> {
        val response = api.deleteUser(deleteReason, otherReason)

        // Any success body is dropped in favour of Unit, and an Error's error value becomes the
        // Failure.
        return when (response) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
