package com.ralvorio.network.infrastructure

import com.ralvorio.core.exceptions.ClientException
import com.ralvorio.core.exceptions.ClientExceptionType
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.TooManyRequestsException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Base of the generated API clients. Sends a RequestConfig to baseUrl with OkHttp, the body as JSON
 * from the serializer, and decodes the reply into the given type. baseUrl is var so that
 * ApiModule.refreshBaseUrls can point a client at a new endpoint.
 *
 * executeRequest and request return the decoded body and throw the failure; requestResponse hands
 * back an ApiResponse instead.
 */
open class ApiClient(
    var baseUrl: String,
    private val client: OkHttpClient,
    private val serializer: JsonSerializer,
) {

    suspend fun <T> executeRequest(config: RequestConfig, body: Any?, returnTypeToken: Type): T =
        when (val response = requestResponse<T>(config, body, returnTypeToken)) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> throw response.error
        }

    // The same call with the body type named first (executeRequest<Body, Result>). unnamed only
    // keeps calls without type arguments on the overload above.
    @JvmName("executeRequestWithBodyType")
    suspend fun <I, T> executeRequest(
        config: RequestConfig,
        body: Any?,
        returnTypeToken: Type,
        unnamed: Boolean = true,
    ): T = executeRequest(config, body, returnTypeToken)

    suspend fun <T> request(requestConfig: RequestConfig, body: Any?, responseType: Type): T =
        executeRequest(requestConfig, body, responseType)

    @JvmName("requestWithBodyType")
    suspend fun <I, T> request(
        requestConfig: RequestConfig,
        body: Any?,
        responseType: Type,
        unnamed: Boolean = true,
    ): T = executeRequest(requestConfig, body, responseType)

    /** The result type comes from the type argument. */
    suspend inline fun <reified T> request(requestConfig: RequestConfig, body: Any? = null): T =
        request(requestConfig, body, object : TypeToken<T>() {}.type)

    @JvmName("requestWithBodyType")
    suspend inline fun <I, reified T> request(requestConfig: RequestConfig, body: I? = null, unnamed: Boolean = true): T =
        request(requestConfig, body, object : TypeToken<T>() {}.type)

    /** Encodes a request body; subclasses that send other media types (multipart) override it. */
    open suspend fun requestBody(content: Any?, mediaType: String?): RequestBody =
        (serializer.serialize(content) ?: "").toRequestBody(JSON)

    /** The base of the selector dispatchers subclasses route calls through; it serves no selector. */
    open fun dispatch(selector: Int, vararg args: Any?): Any? = null

    /** requestResponse with the result type from the type argument (the body type named first). */
    @JvmName("requestResponseWithBodyType")
    suspend inline fun <I, reified T> requestResponse(requestConfig: RequestConfig, body: I? = null): ApiResponse<T> =
        requestResponse(requestConfig, body, object : TypeToken<T>() {}.type)

    /** Sends the request; a failed status, a network failure or an unreadable body comes back as an Error. */
    suspend fun <T> requestResponse(requestConfig: RequestConfig, body: Any?, type: Type): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            val url = (baseUrl.trimEnd('/') + "/" + requestConfig.path.trimStart('/')).toHttpUrlOrNull()
                ?.newBuilder()
                ?.apply {
                    requestConfig.query.forEach { (name, value) ->
                        when (value) {
                            null -> Unit
                            is Iterable<*> -> value.forEach { addQueryParameter(name, it.toString()) }
                            else -> addQueryParameter(name, value.toString())
                        }
                    }
                }
                ?.build()
                ?: return@withContext ApiResponse.Error(RalvorioException("Invalid URL: $baseUrl${requestConfig.path}"))

            val requestBody = when {
                body != null -> requestBody(body, requestConfig.headers["Content-Type"])
                requestConfig.method in BODY_METHODS -> ByteArray(0).toRequestBody(null)
                else -> null
            }
            val request = Request.Builder()
                .url(url)
                .method(requestConfig.method.name, requestBody)
                .addHeader("Accept", "application/json")
                .apply { requestConfig.headers.forEach { (name, value) -> header(name, value) } }
                .build()

            // Network failures come back as an Error carrying the cause.
            val response = try {
                client.newCall(request).execute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@withContext ApiResponse.Error(RalvorioException(e.message, e))
            }
            response.use {
                val text = try {
                    it.body?.string()
                } catch (e: IOException) {
                    return@withContext ApiResponse.Error(RalvorioException(e.message, e))
                }
                when {
                    it.isSuccessful -> try {
                        @Suppress("UNCHECKED_CAST")
                        val data = if (type == Unit::class.java) Unit as T
                        else serializer.deserialize(text, type) as T
                        ApiResponse.Success(data, it.headers)
                    } catch (e: Exception) {
                        ApiResponse.Error(ClientException(ClientExceptionType.FailedToDeserialize, cause = e))
                    }
                    it.code == 429 -> ApiResponse.Error(
                        TooManyRequestsException(
                            TimeUnit.SECONDS.toMillis(it.headers["Retry-After"]?.toLongOrNull() ?: 0L),
                            text,
                            it.headers.toMultimap(),
                            it.message
                        )
                    )
                    else -> ApiResponse.Error(HttpException(it.code, text, it.headers.toMultimap(), it.message))
                }
            }
        }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val BODY_METHODS = setOf(RequestMethod.POST, RequestMethod.PUT, RequestMethod.PATCH)
    }
}
