/*
 * Reports native API calls to both the tracking manager and the logger manager. logResponse,
 * logRequestDetails and logResponseDetails return at once unless the verbose-logging flag on
 * NativeApiDataModel is set. Otherwise they redact the body and URL with FilterUtils and pass a
 * keyed map to trackAndLog. trackAndLog sends that map unchanged to tracking and a copy without
 * null values to logging. logRequest has no flag check and only logs a warning naming a class and
 * member.
 */
package com.landemex.tracking

import com.landemex.models.datamodel.nativeapi.NativeApiDataModel
import com.ralvorio.network.NativeApiTracking
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tools.logger.util.FilterUtils

/**
 * NativeApiTrackingImpl
 *
 * Implements logging functionality for `NativeApi` calls
 *
 */
class NativeApiTrackingImpl(
  private val trackingManager: TrackingManager,
  private val loggerManager: LoggerManager
) : NativeApiTracking {

  override fun logRequest(
    className: String?,
    memberName: String
  ) {
    // A null className is dropped, so the warning then carries only MEMBER_NAME.
    val params = mapOf(
      "CLASS_NAME" to className,
      "MEMBER_NAME" to memberName
    ).withoutNullValues()
    loggerManager.logWarningWithParams(
      "logging.nativeApi.nullability.warning",
      emptyList(),
      params
    )
  }

  override fun logResponse(
    requestUrl: String,
    requestUID: String?,
    response: String?
  ) {
    // The flag is read on every call, so changing it affects the next event without rebuilding
    // this object.
    if (!NativeApiDataModel.nativeApiVerboseLoggingEnabled) return

    val redactedResponse = FilterUtils.redactParams(response.orEmpty())
    // Local-only record of the outgoing request
    loggerManager.logInfoEvent(
      "SENT",
      mapOf(
        "requestUrl" to requestUrl,
        "requestId" to requestUID,
      ).withoutNullValues(),
      LoggerType.LOCAL,
    )
    val redactedBaseUrl = FilterUtils.redactUrl(requestUrl)

    // PATH is the redacted URL in single quotes, so a URL that redacts to a/b is sent as 'a/b'.
    trackAndLog(
      "logging.nativeApiV2Request.sent",
      mapOf(
        "PATH" to "'$redactedBaseUrl'",
        "REQUEST" to requestUID,
        "BODY" to redactedResponse,
      ),
    )
  }

  override fun logRequestDetails(
    executionTime: Int,
    rawResponse: String?,
    httpCode: String,
    url: String,
    requestUID: String?,
    errorClassName: String
  ) {
    if (!NativeApiDataModel.nativeApiVerboseLoggingEnabled) return

    val redactedResponse = FilterUtils.redactParams(rawResponse.orEmpty())
    val redactedRequestUrl = FilterUtils.redactUrl(url)

    // The same shape as the success event, plus the error class name under RalvorioException;
    // EXECUTION_TIME_MS stays an Int, not a string.
    trackAndLog(
      "logging.nativeApiV2Error.occurred",
      mapOf(
        "PATH" to "'$redactedRequestUrl'",
        "RESPONSE_CODE" to httpCode,
        "EXECUTION_TIME_MS" to executionTime,
        "RalvorioException" to errorClassName,
        "REQUEST" to requestUID,
        "RESPONSE_JSON" to "'$redactedResponse'",
      ),
    )
  }

  override fun logResponseDetails(
    executionTime: Int,
    rawResponse: String?,
    httpCode: String,
    url: String,
    requestUID: String?
  ) {
    if (!NativeApiDataModel.nativeApiVerboseLoggingEnabled) return

    val redactedResponse = FilterUtils.redactParams(rawResponse.orEmpty())
    val redactedRequestUrl = FilterUtils.redactUrl(url)

    trackAndLog(
      "logging.nativeApiV2SuccessResponse.received",
      mapOf(
        "PATH" to "'$redactedRequestUrl'",
        "RESPONSE_CODE" to httpCode,
        "EXECUTION_TIME_MS" to executionTime,
        "REQUEST" to requestUID,
        "RESPONSE_JSON" to "'$redactedResponse'",
      ),
    )
  }

  private fun trackAndLog(
    key: String,
    params: Map<String, Any?>,
  ) {
    // Tracking receives nulls as they are, while the logger receives only non-null entries. For
    // example, a null requestUID leaves REQUEST out of the log but not out of the tracked event.
    trackingManager.trackEvent(key, params)
    loggerManager.logInfoWithDefaults(key, params.withoutNullValues())
  }

  /**
   * The loggers take no null values, so entries without a value are left out.
   */
  private fun Map<String, Any?>.withoutNullValues(): Map<String, Any> =
    buildMap { this@withoutNullValues.forEach { (key, value) -> if (value != null) put(key, value) } }

  companion object
}
