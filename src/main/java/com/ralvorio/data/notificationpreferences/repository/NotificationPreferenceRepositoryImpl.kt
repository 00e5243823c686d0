package com.ralvorio.data.notificationpreferences.repository

import com.ralvorio.core.Try
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.util.extensions.toTry

/**
 * Pass-through to the API. Each call's result goes through toTry with no extra mapping.
 */
class NotificationPreferenceRepositoryImpl(
    private val api: NotificationPreferenceApi
) : NotificationPreferenceRepository {
    /**
     * Sends the whole list in one call, unlike updatePreference, which sends one request.
     */
    override suspend fun updateBatchPreferences(preferences: List<NotificationPreferenceRequest>): Try<Unit> {
        return api.setNotificationPreferences(preferences).toTry()
    }

    override suspend fun getPreferences(): Try<List<PreferenceDto>> {
        return api.getNotificationPreferences().toTry()
    }

    override suspend fun updatePreference(request: NotificationPreferenceRequest): Try<Unit> {
        return api.setNotificationPreference(request).toTry()
    }
}
