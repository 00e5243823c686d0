/*
 * Uploads a file as a multipart form. It asks the injected MultipartBodyPreprocessor for the body
 * and posts it to /files with OkHttp directly rather than through the inherited request helpers.
 * requestMultipart runs the blocking call on Dispatchers.IO and maps the outcomes to ApiResponse.
 * Transport failures, deserialization failures, 429 rate limiting and other HTTP errors each
 * become a distinct Error, and a parsed 2xx body becomes Success together with the response
 * headers.
 */
package com.ralvorio.network.filevaultingest.api

import com.ralvorio.core.exceptions.ClientException
import com.ralvorio.core.exceptions.ClientExceptionType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.TooManyRequestsException
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.filevaultingest.model.FileVaultUploadFileResponse
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.ApiResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class FileVaultIngestApiImplWithMultipart(
  baseUrl: String,
  val client: OkHttpClient,
  val serializer: JsonSerializer,
  val multipartBodyPreprocessor: MultipartBodyPreprocessor
) : ApiClient(baseUrl, client, serializer), FileVaultIngestApi {

  override suspend fun postFile(file: File): ApiResponse<FileVaultUploadFileResponse> {
    // The preprocessor decides the part name, filename and media type; this class only sends what
    // it returns.
    val localVariableBody = multipartBodyPreprocessor.buildMultipartBody(file)

    val localVariableReturnType: Type = object: TypeToken<FileVaultUploadFileResponse>(){}.type
    return requestMultipart(path = "/files", body = localVariableBody, type = localVariableReturnType)
  }

  // Posts the multipart body to the given path and wraps the outcome in an ApiResponse
  private suspend fun <U> requestMultipart(
      path: String,
      body: MultipartBody,
      type: Type
  ): ApiResponse<U> = withContext(Dispatchers.IO) {

      // An unparsable base URL throws IllegalStateException out of the call instead of returning
      // an Error.
      val urlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder() ?: throw IllegalStateException("Invalid base URL: $baseUrl")
      // Trimming the slashes keeps addPathSegments from adding empty segments, so "/files" becomes
      // "files" and is appended after the base URL's own path.
      urlBuilder.addPathSegments(path.trim('/'))
      val urlBuilt: HttpUrl = urlBuilder.build()

      val request = Request.Builder()
          .url(urlBuilt)
          .apply {
              post(body)
              addHeader("Accept", "application/json")
          }
          .build()

      val response = try {
          // execute blocks the thread, which is why the body runs on Dispatchers.IO; any exception
          // here is returned as an Error rather than thrown.
          client.newCall(request).execute()
      }catch (e: Exception){
          return@withContext ApiResponse.Error(RalvorioException(cause = e))
      }
      if(response.isSuccessful){
          // A Unit response type skips reading the body.
          if (type == Unit::class.java) {
              @Suppress("UNCHECKED_CAST")
              return@withContext ApiResponse.Success(Unit as U)
          }
          try {
              val responseBody = response.body
              if (responseBody != null) {
                  val responseBodyContent = responseBody.string()
                  val parsedData: U = try {
                      // A RalvorioException from the serializer is rethrown as ClientException,
                      // which the outer catch wraps again, so the returned Error's cause is that
                      // ClientException.
                      serializer.deserialize(responseBodyContent, type) as U
                  }catch (e: RalvorioException){
                      throw ClientException(ClientExceptionType.FailedToDeserialize,cause = e)
                  }
                  val headers = response.headers
                  return@withContext ApiResponse.Success(parsedData,headers)
              }
              // A 2xx response with no body is still reported as a deserialization failure, with
              // no cause attached.
              return@withContext ApiResponse.Error(ClientException(ClientExceptionType.FailedToDeserialize))
          }catch (e: Exception){
              if(e is CancellationException) Throwable(e)
              return@withContext ApiResponse.Error(
                  ClientException(ClientExceptionType.FailedToDeserialize, cause = e)
              )
          }
      }
      // A body that fails to read is returned as an Error carrying the cause, not thrown.
      val responseBodyText = try {
          // The body is read before the status check so that both the 429 error and the generic
          // error carry its text.
          response.body?.string()
      } catch (e: IOException) {
          return@withContext ApiResponse.Error(RalvorioException(e.message, e))
      }
      if(response.code == 429){
          val rateLimitInfo = response.headers["Retry-After"]
          // Retry-After is read as whole seconds: "30" gives 30000 ms, while a missing or
          // non-numeric value gives 0.
          val retryAfterMilliseconds = TimeUnit.SECONDS.toMillis(rateLimitInfo?.toLongOrNull() ?: 0L)
          return@withContext ApiResponse.Error(TooManyRequestsException(
              retryAfterMilliseconds,
              responseBodyText,
              response.headers.toMultimap(),
              response.message
          ))
      }
      else{
          // Every other non-2xx status keeps the code, body text, headers as a multimap and the
          // status message.
          return@withContext ApiResponse.Error(
              HttpException(response.code, responseBodyText, response.headers.toMultimap(), response.message)
          )
      }
  }
}
