/*
 * Dagger factory that produces the notification preference client on demand by reading three
 * providers and calling the module's provides method.
 */
package com.ralvorio.network.notificationpreference

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

class NotificationPreferenceApiModule_ProvidesNotificationPreferenceApiFactory(
    @JvmField val baseUrlProvider: Provider<String>,
    @JvmField val clientProvider: Provider<OkHttpClient>,
    @JvmField val serializerProvider: Provider<JsonSerializer>,
) : Factory<NotificationPreferenceApi> {

    /**
     * Each call reads all three providers again and builds a fresh client, so nothing is cached
     * between get() calls.
     */
    override fun get(): NotificationPreferenceApi {
        return NotificationPreferenceApiModule.providesNotificationPreferenceApi(
            baseUrl = baseUrlProvider.get(),
            client = clientProvider.get(),
            serializer = serializerProvider.get()
        )
    }
}
