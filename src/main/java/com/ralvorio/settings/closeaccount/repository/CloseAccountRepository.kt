package com.ralvorio.settings.closeaccount.repository

import com.ralvorio.core.Try

/**
 * Repository interface to handle closed account management.
 */
interface CloseAccountRepository {

    /**
     * Delete that user account.
     *
     * @param userId ID sent with the delete request.
     * @param accountClosureReason Reason sent with the delete request.
     * @param consumerMeasureFeedback Feedback flag; when present, the request is sent through the user external API.
     */
    suspend fun deleteUser(
        userId: Int?,
        accountClosureReason: String?,
        consumerMeasureFeedback: Boolean?
    ): Try<Unit>
}
