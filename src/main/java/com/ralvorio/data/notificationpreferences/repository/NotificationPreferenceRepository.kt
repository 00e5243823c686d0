/*
 * Declares the suspend operations for reading all notification preferences and for writing either
 * one preference or a list of them, each reporting its outcome as a Try rather than throwing.
 */
package com.ralvorio.data.notificationpreferences.repository

import com.ralvorio.core.Try
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse

interface NotificationPreferenceRepository {
    suspend fun updateBatchPreferences(preferences: List<NotificationPreferenceRequest>): Try<Unit>
    suspend fun getPreferences(): Try<NotificationPreferencesResponse>
    suspend fun updatePreference(request: NotificationPreferenceRequest): Try<Unit>
}
