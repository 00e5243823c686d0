/*
 * Implements the preference repository by forwarding each operation to one
 * NotificationPreferenceApi call. Each call is wrapped by the shared toTry helper, so every method
 * returns a Try. That holds for a RalvorioException; other exception types are not handled here.
 */
package com.ralvorio.data.notificationpreferences.repository

import com.ralvorio.core.Try
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse
import com.ralvorio.core.exceptions.RalvorioException

class NotificationPreferenceRepositoryImpl(
    private val api: NotificationPreferenceApi
) : NotificationPreferenceRepository {
    /**
     * The whole list goes to the API in a single call, so the caller gets one Try for the batch,
     * not one per preference; an empty list is passed through unchanged.
     */
    override suspend fun updateBatchPreferences(preferences: List<NotificationPreferenceRequest>): Try<Unit> {
        return toTry { api.setNotificationPreferences(preferences) }
    }

    override suspend fun getPreferences(): Try<NotificationPreferencesResponse> {
        return toTry { api.getNotificationPreferences() }
    }

    override suspend fun updatePreference(request: NotificationPreferenceRequest): Try<Unit> {
        return toTry { api.setNotificationPreference(request) }
    }

    /**
     * The API returns the decoded body and throws the request's error, which comes back here as
     * a Failure.
     */
    private suspend fun <T> toTry(call: suspend () -> T): Try<T> =
        try {
            Try.Success(call())
        } catch (e: RalvorioException) {
            Try.Failure(e)
        }
}
