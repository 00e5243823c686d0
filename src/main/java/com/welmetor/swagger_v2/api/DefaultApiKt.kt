/*
 * Lets callers fetch a URL by naming only the result type, which Gson's TypeToken captures.
 */
@file:JvmName("DefaultApiKt")

package com.welmetor.swagger_v2.api

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.google.gson.reflect.TypeToken

suspend inline fun <reified T : Any?> DefaultApi.fetchUrl(url: String): ApiResponse<T> {
    // The anonymous subclass keeps the full generic type, such as List<Foo>, which erasure would
    // otherwise drop.
    val token = object : TypeToken<T>(){}
    return fetchUrl(url, token.type)
}
