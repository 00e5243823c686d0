package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import org.json.JSONObject

/**
 * Unified resolved URI processor.
 *
 * Handles the common processing path for both immediate launch and deferred deep links.
 */
class UnifiedResolvedUriProcessor(
  private val deepLinkDataSource: DeepLinkDataSource,
  private val deepLinkFactory: DeepLinkFactory,
  private val maxBoostProcessor: UnifiedMaxBoostProcessor,
) {

  /**
   * Process a resolved URI after URL generation.
   *
   * This is the common path used by both immediate launch and deferred deep links
   * after URI resolution is complete.
   */
  fun process(
    resolvedUri: Uri,
    context: UnifiedDeeplinkContext,
    telemetry: UnifiedDeeplinkTelemetry
  ): DeeplinkHandlerResult {

    // Step 1: Extract deep link name from resolved URI host
    val deepLinkName =
      resolvedUri.authority
        ?: return handleNullDeepLinkName(resolvedUri, context, telemetry)

    // Step 2: Parse parameters as JSONObject from query string
    val parsedParameters = JSONObject()
    resolvedUri.queryParameterNames.forEach { name ->
      parsedParameters.put(name, resolvedUri.getQueryParameter(name))
    }

    // Step 3: Resolve deep link string name to DeepLink object
    val deepLink = deepLinkFactory.createDeepLink(deepLinkName, parsedParameters)

    // Step 4: Classify and handle
    val classified = when (deepLink) {
      is DeepLink.None -> ClassifiedDeepLink.Unrecognized(resolvedUri)
      is DeepLink.Maxes.MaxBoostRequest -> ClassifiedDeepLink.MaxBoost(
        deepLink = deepLink,
        resolvedUri = resolvedUri,
        params = parsedParameters,
        processor = maxBoostProcessor
      )
      else -> ClassifiedDeepLink.Storable(
        deepLink = deepLink,
        deepLinkName = deepLinkName,
        resolvedUri = resolvedUri,
        params = parsedParameters,
        dataSource = deepLinkDataSource
      )
    }

    // Step 5: Execute handling (unified telemetry and storage logic)
    return classified.handle(context, telemetry)
  }

  /**
   * Handle cases where the deep link name cannot be extracted.
   */
  private fun handleNullDeepLinkName(
    resolvedUri: Uri,
    context: UnifiedDeeplinkContext,
    telemetry: UnifiedDeeplinkTelemetry
  ): DeeplinkHandlerResult {
    // A URI without an authority, such as the opaque "ralvorio:cashout", stops here before the
    // factory. The full URI string is recorded so the unparsed input stays visible.
    telemetry.recordEvent(
      UnifiedDeeplinkEvent.NullDeepLinkName,
      context,
      mapOf("uri" to resolvedUri.toString())
    )
    // The caller still records this Failure as the result trace.
    return DeeplinkHandlerResult.Failure
  }
}
