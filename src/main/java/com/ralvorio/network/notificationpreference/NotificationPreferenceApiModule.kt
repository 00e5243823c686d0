/*
 * Dagger module that builds the notification preference client from a base URL, an OkHttpClient
 * and a JsonSerializer supplied by the graph.
 */
package com.ralvorio.network.notificationpreference

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApiImpl

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object NotificationPreferenceApiModule {

    /**
     * The cast makes the inferred return type the interface, so Dagger binds
     * NotificationPreferenceApi and callers never see the internal implementation. Without a scope
     * annotation, every injection builds a new instance.
     */
    @Provides
    fun providesNotificationPreferenceApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ) = NotificationPreferenceApiImpl(baseUrl, client, serializer) as NotificationPreferenceApi

}
