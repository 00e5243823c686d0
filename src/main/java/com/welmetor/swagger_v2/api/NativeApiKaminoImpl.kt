/*
 * Sends the lightning-speed sign-up as a POST to /superpowers/lightning-speed with the debit card
 * data as the body, and returns the response parsed as a Boolean. It builds the same four headers
 * as DefaultApiImpl.fetchUrl from ApiModule.networkInterface, then passes the request config to
 * the inherited ApiClient.request.
 */
package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.infrastructure.ApiClient
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.infrastructure.RequestConfig
import com.welmetor.swagger_v2.infrastructure.RequestMethod
import com.welmetor.swagger_v2.model.DebitCardData
import com.ralvorio.core.utils.JsonSerializer

import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

open class NativeApiKaminoImpl(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) :
    ApiClient(baseUrl, client, serializer), NativeApiKamino {

    override suspend fun signUpForLightningSpeed(debitCardParams: DebitCardData?): ApiResponse<Boolean?> {
        val localVariableBody = debitCardParams
        // The endpoint takes no query parameters, so an empty map is passed.
        val localVariableQuery: MutableMap<String, List<String>> =
            mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The token is read from networkInterface on each call rather than stored here, so a
        // changed token applies to the next request.
        localVariableHeaders["Authorization"] = "Bearer ${ApiModule.networkInterface.accessToken.toString()}"
        localVariableHeaders["DeviceID"] = ApiModule.networkInterface.keyInstallationId.toString()
        localVariableHeaders["version"] = ApiModule.networkInterface.versionName.toString()
        localVariableHeaders["os"] = "android"

        val localVariableConfig =
            RequestConfig(
                RequestMethod.POST,
                "/superpowers/lightning-speed",
                localVariableHeaders,
                localVariableQuery
            )

        // The TypeToken tells request to deserialize the response body as a Boolean.
        val token = object: TypeToken<Boolean>(){}
        return request(localVariableConfig, localVariableBody, token.type)
    }
}
