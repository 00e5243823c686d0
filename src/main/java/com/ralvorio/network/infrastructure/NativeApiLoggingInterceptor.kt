/*
 * Reports each call to NativeApiTracking twice: before sending, with the URL, the RequestId header
 * and the request body text, and after the response, with timing, status code and body text. The
 * RequestId header pairs the two records, and "NoRequestIdRetrieved" is logged when that header is
 * absent. Successful responses go to logResponseDetails, and the others go to logRequestDetails
 * with the status message added.
 */
package com.ralvorio.network.infrastructure

import com.ralvorio.network.NativeApiTracking
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class NativeApiLoggingInterceptor (private val tracking : NativeApiTracking) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        val requestIdentifier = "NoRequestIdRetrieved"

        val requestUrl = request.url.toString()
        val requestId = request.header("RequestId")?:requestIdentifier
        var requestBody= "Error Parsing Body"
        try {
            // An IOException while writing the body leaves the "Error Parsing Body" text.
            val requestCopy = request.newBuilder().build()
            val buffer = Buffer()
            requestCopy.body?.writeTo(buffer)
            requestBody = if (buffer.size == 0L) "Empty Body" else buffer.readUtf8()
        } catch (e: IOException) {
            // body not parsed correctly
        }

        tracking.logResponse(requestUrl, requestId, requestBody)

        val response = chain.proceed(request)

        // The response's request is the one actually sent, which can differ if later interceptors
        // changed its URL or headers.
        request = response.request
        val url = request.url.toString()
        val id = request.header("RequestId")?:requestIdentifier
        val responseCode = response.code.toString()
        val responseBody = response.body?.source()
        // Requesting Long.MAX_VALUE buffers the whole body in memory, so it can be read here while
        // the caller still reads it in full.
        responseBody?.request(Long.MAX_VALUE)

        // No copy because we don't modify the buffer
        val buffer: Buffer? = responseBody?.buffer

        var responseBodyContent = "Unable to parse body"

        if (buffer != null) {
            // Clone the existing buffer
            val clone: Buffer = buffer.clone()
            // Decoded as UTF-8 regardless of the response charset.
            responseBodyContent = clone.readString(Charset.forName("UTF-8"))
        }
        val sendDate = response.sentRequestAtMillis
        val acceptedDate = response.receivedResponseAtMillis
        // Example: sent at 1000 ms and received at 1250 ms gives 250.
        val responseTime = (acceptedDate - sendDate).toInt()

        if(response.isSuccessful){
            tracking.logResponseDetails(responseTime, responseBodyContent, responseCode, url, id)
        }else{
            tracking.logRequestDetails(responseTime, responseBodyContent, responseCode, url, id, response.message)
        }


        return response
    }

}
