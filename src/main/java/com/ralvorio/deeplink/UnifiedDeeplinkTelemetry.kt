package com.ralvorio.deeplink

import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager

/**
 * Unified telemetry for deep link processing.
 *
 * Handles RUM tracking for all deep link processing outcomes.
 */
class UnifiedDeeplinkTelemetry(
  val rumActionManager: RumActionManager,
  private val rumTraceManager: RumTraceManager,
) {
  /**
   * Record a RUM event for a specific processing step.
   */
  fun recordEvent(
    event: UnifiedDeeplinkEvent,
    context: UnifiedDeeplinkContext?,
    attributes: Map<String, Any?> = emptyMap()
  ) {
    // The context trace goes in first and the explicit attributes second. When a key appears in
    // both, the caller's value wins.
    val allAttributes = mutableMapOf<String, Any?>()
    // A null context, as with NullIntent, contributes no trace entries.
    context?.let { allAttributes.putAll(it.trace) }
    allAttributes.putAll(attributes)

    rumActionManager.recordAction("deeplink", event.getEventName(), allAttributes)
  }

  /**
   * Record a trace for the complete deep link processing operation.
   */
  fun recordResult(context: UnifiedDeeplinkContext, result: DeeplinkHandlerResult) {
    val baseTrace = context.trace.toMap()

    // Map plus lets the right side override the base trace. trace_type, result_type and outcome
    // always replace any same-named trace keys.
    val traceAttributes = baseTrace + mapOf(
      "trace_type" to "process",
      "result_type" to result.javaClass.simpleName,
      "outcome" to when (result) {
        is DeeplinkHandlerResult.Success -> "success"
        // Used as an expression, this when must be exhaustive. A new DeeplinkHandlerResult case
        // needs its own branch here.
        DeeplinkHandlerResult.Failure -> "failure"
        DeeplinkHandlerResult.MaxBoostRequesterOpenedTheirOwnLink -> "maxboost_own_link"
      }
    )

    // Record the trace using RumTraceManager
    rumTraceManager.startTraceWithAttributes(
      "deeplink",
      context.traceId,
      traceAttributes
    )
  }

  companion object {
    private const val DEFAULT_VERSION = 0
  }
}
