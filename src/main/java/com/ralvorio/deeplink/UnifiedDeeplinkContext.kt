package com.ralvorio.deeplink

import android.net.Uri
import java.util.concurrent.atomic.AtomicLong

/**
 * Context for deep link resolution.
 *
 * Contains immutable inputs and telemetry trace data.
 */
data class UnifiedDeeplinkContext(
  /**
   * The original URI input.
   */
  val inputUri: Uri,

  /**
   * Unique identifier for tracing deep link resolution.
   */
  val traceId: String,

  /**
   * Telemetry trace data for RUM and logging.
   * Pure data structure with no Android dependencies.
   */
  val trace: MutableMap<String, Any?>
) {
  companion object {
    private val traceIdGenerator = AtomicLong(0)
  }
}
