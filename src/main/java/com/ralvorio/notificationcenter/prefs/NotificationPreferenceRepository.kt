/*
 * Declares the suspend operations for notification preferences: update one preference, update a
 * batch, and fetch all of them. Each returns a Try instead of throwing, and the interface also
 * requires a key-based dispatch entry point.
 */
package com.ralvorio.notificationcenter.prefs

import com.ralvorio.core.Try
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse

public interface NotificationPreferenceRepository {
    public abstract suspend fun updatePreference(request: NotificationPreferenceRequest): Try<Unit>

    /**
     * Takes a list of requests in a single call, where updatePreference takes exactly one.
     */
    public abstract suspend fun updateBatchPreferences(requests: List<NotificationPreferenceRequest>): Try<Unit>

    public abstract suspend fun getPreferences(): Try<NotificationPreferencesResponse>

    fun dispatch(
        x: Int,
        vararg xs: Any?
    ): Any?
}
