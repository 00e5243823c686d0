/*
 * Implements the card sign-up contract on top of ApiClient by describing each call as a
 * RequestConfig and passing it to the inherited executeRequest. Both methods POST the
 * DebitCardData body with empty header and query maps and differ only in path. The anonymous
 * TypeToken subclass captures Boolean at runtime, so the expected return type reaches
 * executeRequest despite JVM type erasure. The base URL, OkHttpClient and JsonSerializer go
 * straight to the ApiClient constructor.
 */
package com.ralvorio.network.nativeapikamino.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.nativeapikamino.model.DebitCardData
import com.google.gson.reflect.TypeToken

import okhttp3.OkHttpClient

class NativeApiKaminoImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
) : ApiClient(baseUrl, client, serializer),
    NativeApiKamino {

    override suspend fun signUpForLightningSpeed(body: DebitCardData): Boolean {
        return executeRequest(
            config = RequestConfig(
                method = RequestMethod.POST,
                path = "/superpowers/lightning-speed",
                headers = mutableMapOf(),
                query = mutableMapOf(),
            ),
            body = body,
            returnTypeToken = object : TypeToken<Boolean>() {}.type,
        )
    }

    /**
     * Same request as signUpForLightningSpeed except for the trailing /v2 path segment, so a
     * change to one method's headers or body usually needs the same change here.
     */
    override suspend fun signUpForLightningSpeedV2(body: DebitCardData): Boolean {
        return executeRequest(
            config = RequestConfig(
                method = RequestMethod.POST,
                path = "/superpowers/lightning-speed/v2",
                headers = mutableMapOf(),
                query = mutableMapOf(),
            ),
            body = body,
            returnTypeToken = object : TypeToken<Boolean>() {}.type,
        )
    }
}
