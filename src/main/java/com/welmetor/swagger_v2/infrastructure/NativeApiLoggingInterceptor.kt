/*
 * Reports each call to NativeApiTracking in two steps: before the call proceeds, it sends the
 * request URL, id and body; after the response returns, it sends the response body, status code,
 * timing and id. The id comes from the header that RequestHeaderInterceptor adds, with a
 * placeholder when it is absent. Responses go to a success or a failure report depending on their
 * status code.
 */
package com.welmetor.swagger_v2.infrastructure

import com.welmetor.NativeApiTracking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.nio.charset.Charset

class NativeApiLoggingInterceptor(val tracking: NativeApiTracking) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        parseAndLogRequest(request)
        // Network exceptions from proceed propagate, so a failed call logs only the request.
        val response = chain.proceed(request)
        parseAndLogResponse(response)
        return response
    }

    private fun parseAndLogResponse(response: Response) {
        val request = response.request
        val url = request.url.toString()
        // If the header is missing, a fixed placeholder is used so that tracking always gets a
        // string.
        val requestId = request.header(RequestHeaderInterceptor.RequestId) ?: "NoRequestIdRetrieved"
        val httpResponseCode = response.code.toString()
        val responseBody = parseResponseBody(response)
        // This is the elapsed time in milliseconds as text; for example, sent at 1000 and received
        // at 1250 gives "250".
        val responseTime = (response.receivedResponseAtMillis - response.sentRequestAtMillis).toString()

        // isSuccessful covers codes 200 to 299, so anything else, including redirects, goes to the
        // failure report with the HTTP reason phrase.
        if (response.isSuccessful) {
            tracking.logNativeAPiV2SuccessResponse(
                response = responseBody,
                httpCode = httpResponseCode,
                url = url,
                responseTime = responseTime,
                requestId = requestId
            )
        } else {
            val message = response.message
            tracking.logNativeApiV2FailureResponse(
                response = responseBody,
                responseTime = responseTime,
                httpCode = httpResponseCode,
                url = url,
                requestId = requestId,
                errorClassName = message
            )
        }
    }

    private fun parseRequestBody(request: Request): String {
        // An IOException while writing the body yields a fixed marker instead of failing the call.
        return try {
            val copy: Request = request.newBuilder().build()
            val buffer = okio.Buffer()
            copy.body?.writeTo(buffer)
            // A null body and an empty body both leave the buffer at size 0, so both report "Empty
            // Body".
            if (buffer.size == 0L) return "Empty Body"
            buffer.readUtf8()
        } catch (e: IOException) {
            "Error Parsing Body"
        }
    }

    private fun parseAndLogRequest(request: Request) {
        val url = request.url.toString()
        val requestId = request.header(RequestHeaderInterceptor.RequestId) ?: "NoRequestIdRetrieved"
        val body = parseRequestBody(request)

        tracking.logNativeApiV2NetworkRequestSent(requestUrl = url, requestId = requestId, body = body)
    }

    private fun parseResponseBody(response: Response): String {
        val responseBody = response.body
        val source = responseBody?.source()
        // Buffers the whole body and then reads a clone of that buffer, so the caller can still
        // consume the response body afterwards.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer?.clone()
        // The fallback text appears only when the response has no body.
        return buffer?.readString(Charset.forName("UTF-8")) ?: "Unable to parse body"
    }
}
