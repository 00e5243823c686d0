package com.welmetor.swagger_v2.infrastructure

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.lang.reflect.Type

/**
 * Base of the swagger_v2 API clients: sends one RequestConfig to baseUrl + path with the JSON body
 * (a ready RequestBody such as a form goes as it is),
 * and reads the JSON answer as the given type. A non-2xx answer or a failed call gives ApiResponse.Error.
 */
open class ApiClient(val baseUrl: String, val client: OkHttpClient, val serializer: JsonSerializer) {

    protected suspend fun <I, T> request(config: RequestConfig, body: I?, type: Type): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            try {
                val url = (baseUrl.trimEnd('/') + config.path).toHttpUrl().newBuilder().apply {
                    config.query.forEach { (key, values) -> values.forEach { addQueryParameter(key, it) } }
                }.build()
                val requestBody = when (config.method) {
                    RequestMethod.GET, RequestMethod.HEAD, RequestMethod.OPTIONS -> null
                    else -> body as? RequestBody ?: (if (body == null) "" else serializer.serialize(body) ?: "")
                        .toRequestBody(JSON_MEDIA_TYPE)
                }
                val request = Request.Builder().url(url).apply {
                    config.headers.forEach { (name, value) -> header(name, value) }
                    method(config.method.name, requestBody)
                }.build()
                client.newCall(request).execute().use { response ->
                    val text = response.body?.string()
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        val data = if (type == Unit::class.java || text.isNullOrEmpty()) {
                            Unit as T
                        } else {
                            serializer.deserialize(text, type) as T
                        }
                        ApiResponse.Success(data)
                    } else {
                        ApiResponse.Error(RalvorioException("HTTP ${response.code} ${config.method} ${config.path}: $text"))
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResponse.Error(e as? RalvorioException ?: RalvorioException(e.message, e))
            }
        }

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
