/*
 * Implements the preference calls on top of ApiClient, turning each one into a RequestConfig that
 * the inherited executeRequest runs. The two setters POST their body and expect a Unit result. The
 * getter issues a GET with no body and expects a NotificationPreferencesResponse. All three pass
 * empty header and query maps, so any per-request header must be added here.
 */
package com.ralvorio.network.notificationpreference.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.notificationpreference.model.NotificationPreferenceRequest
import com.ralvorio.network.notificationpreference.model.NotificationPreferencesResponse
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

internal class NotificationPreferenceApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
) : ApiClient(baseUrl, client, serializer), NotificationPreferenceApi {

    /**
     * The whole list goes in one request body to the batch path. Sending an empty list still makes
     * a request.
     */
    override suspend fun setNotificationPreferences(body: List<NotificationPreferenceRequest>) {
        return executeRequest(
            config = RequestConfig(
                method = RequestMethod.POST,
                path = "/external/preferences/batch-request",
                headers = mutableMapOf(),
                query = mutableMapOf(),
            ),
            body = body,
            returnTypeToken = object : TypeToken<Unit>() {}.type,
        )
    }

    /**
     * Same as the batch call, but a single object is posted to the request path.
     */
    override suspend fun setNotificationPreference(body: NotificationPreferenceRequest) {
        return executeRequest(
            config = RequestConfig(
                method = RequestMethod.POST,
                path = "/external/preferences/request",
                headers = mutableMapOf(),
                query = mutableMapOf(),
            ),
            body = body,
            returnTypeToken = object : TypeToken<Unit>() {}.type,
        )
    }

    /**
     * The null body matches the GET method, and the type token tells executeRequest to produce a
     * NotificationPreferencesResponse.
     */
    override suspend fun getNotificationPreferences(): NotificationPreferencesResponse {
        return executeRequest(
            config = RequestConfig(
                method = RequestMethod.GET,
                path = "/external/preferences",
                headers = mutableMapOf(),
                query = mutableMapOf(),
            ),
            body = null,
            returnTypeToken = object : TypeToken<NotificationPreferencesResponse>() {}.type,
        )
    }

}
