/*
 * Declares the callbacks a tracking sink implements to record API requests, responses, errors and
 * timings; NetworkModule passes its instance to the logging interceptor.
 */
package com.ralvorio.network

interface NativeApiTracking {

    fun logRequest(endpoint: String?, error: String)

    fun logResponse(requestUrl: String, requestUID: String?, response: String?)

    fun logRequestDetails(
        executionTime: Int,
        rawResponse: String?,
        httpCode: String,
        url: String,
        requestUID: String?,
        errorClassName: String
    )

    fun logResponseDetails(
        executionTime: Int,
        rawResponse: String?,
        httpCode: String,
        url: String,
        requestUID: String?
    )

}
