package com.ralvorio.network

/**
 * Receives per-endpoint request and response logs; bodies may be null.
 */
interface NativeApiTracking {

    fun logRequest(endpoint: String, body: String?)

    fun logResponse(endpoint: String, body: String?, extra: String?)

    fun logRequestDetails(
        id: Int,
        url: String,
        method: String,
        headers: String,
        body: String?,
        extra: String
    )

    fun logResponseDetails(
        id: Int,
        url: String,
        method: String,
        body: String?,
        extra: String?
    )

}
