package com.ralvorio.settings.closeaccount.repository

import com.ralvorio.core.Try
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.userexternal.api.UserExternalApi

/**
 * NativeApi implementation for close account repository.
 *
 * @property api [NativeApi] instance.
 */
class NativeApiCloseAccountRepository(
    private val api: NativeApi,
    private val userExternalApi: UserExternalApi
) : CloseAccountRepository {

    /**
     * Null arguments are passed on unchanged; this method checks none of them.
     */
    override suspend fun deleteUser(
        userId: Int?,
        accountClosureReason: String?,
        consumerMeasureFeedback: Boolean?
    ): Try<Unit> {
        // Requests carrying feedback go through the user external API, all others through the native API.
        val response =
            if (consumerMeasureFeedback != null) {
                userExternalApi.deleteUserV2(userId, accountClosureReason, consumerMeasureFeedback)
            } else {
                api.updatePayrollSchedule(userId, accountClosureReason)
            }

        // Only success or failure is kept: any success payload is dropped, and an error is passed
        // on unchanged as the failure.
        return when (response) {
            is ApiResponse.Success -> Try.Success(Unit)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
