/*
 * Sends the Firebase app instance id and analytics instance id to the user API in one request and
 * turns the response into a Try with toTry.
 */
package com.ralvorio.tools.analytics.repos

import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.AddFirebaseAppInstanceIdRequest
import com.ralvorio.network.util.extensions.toTry

class UserApiRepository(private val userApi: UserExternalApi) {
    suspend fun sendFirebaseInstanceId(
        firebaseAppInstanceId: String,
        firebaseAnalyticsInstanceId: String,
    ) = userApi.createUserFirebaseInstanceAppId(
        AddFirebaseAppInstanceIdRequest(firebaseAppInstanceId, firebaseAnalyticsInstanceId)
    ).toTry()
}
