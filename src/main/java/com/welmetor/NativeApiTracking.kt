/*
 * Declares callbacks for logging a native API v2 request when it is sent and its success or
 * failure outcome, each carrying the request id and URL.
 */
package com.welmetor

interface NativeApiTracking {
    fun logNativeApiV2NetworkRequestSent(
        requestUrl: String,
        requestId: String,
        body: String
    )

    fun logNativeAPiV2SuccessResponse(
        response: String,
        httpCode: String,
        responseTime: String,
        url: String,
        requestId: String
    )

    /**
     * Takes the same arguments as the success callback, plus errorClassName.
     */
    fun logNativeApiV2FailureResponse(
        response: String,
        httpCode: String,
        responseTime: String,
        url: String,
        requestId: String,
        errorClassName: String
    )
}
