package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import java.util.UUID

/**
 * Unified coordinator for deep link processing.
 *
 * Orchestrates the complete deep link resolution pipeline:
 * 1. URI resolution (deferred or provided)
 * 2. Parameter normalization
 * 3. String name resolution
 * 4. Classification and handling
 *
 * Provides comprehensive telemetry throughout the process.
 */
class UnifiedDeeplinkCoordinator(
  uriResolver: UnifiedUriResolver,
  private val resolvedUriProcessor: UnifiedResolvedUriProcessor,
  private val telemetry: UnifiedDeeplinkTelemetry,
) {

  /**
   * Main entry point for unified deep link processing.
   *
   * @param intentData The original incoming URI (may be HTTPS UL or direct URI)
   * @return DeeplinkHandlerResult representing the outcome
   */
  suspend fun processDeepLink(intentData: Uri?): DeeplinkHandlerResult {
    // With no URI there is nothing to classify. The event carries no context because no trace id
    // exists yet, and no result trace is recorded.
    if (intentData == null) {
      telemetry.recordEvent(
        UnifiedDeeplinkEvent.NullIntent,
        null,
        emptyMap()
      )
      return DeeplinkHandlerResult.Failure
    }

    // Every call gets a fresh random UUID, so each run is traced separately. The trace starts
    // empty, so events carry only their own attributes.
    val context = UnifiedDeeplinkContext(
      inputUri = intentData,
      traceId = UUID.randomUUID().toString(),
      trace = mutableMapOf(),
    )

    // No deferred resolution happens here. The input URI is processed as is.
    val resolvedUri = intentData // Default to the input Uri if not deferred

    // Only an exact, case-sensitive "ralvorio" scheme counts as deep_link. Every other scheme,
    // including https, is reported as app_link. A missing scheme or authority is reported as
    // "unknown".
    telemetry.recordEvent(
      UnifiedDeeplinkEvent.UriResolved,
      null,
      mapOf(
        "resolved_uri" to resolvedUri.toString(),
        "resolved_uri_scheme" to (resolvedUri.scheme ?: "unknown"),
        "resolved_uri_authority" to (resolvedUri.authority ?: "unknown"),
        "resolved_uri_type" to if (resolvedUri.scheme == "ralvorio") "deep_link" else "app_link",
        "resolution_type" to null,
      )
    )

    // Resolved URI processing (common for both paths)
    val result = resolvedUriProcessor.process(resolvedUri, context, telemetry)

    // Record final result
    telemetry.recordResult(context, result)

    return result
  }
}
