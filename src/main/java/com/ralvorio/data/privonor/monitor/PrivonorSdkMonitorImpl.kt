/*
 * Reports SDK initialisation to the RUM trace manager: onInitStarted starts the trace phase with
 * no attributes, and onInitSuccess or onInitFailure stops that same phase with its outcome.
 */
package com.ralvorio.data.privonor.monitor

import com.ralvorio.platform.services.rum.RumTraceManager

/**
 * Every phase reports under trace privonor_sdk and phase privonor_sdk_init, told apart only by the
 * status attribute.
 */
class PrivonorSdkMonitorImpl(private val rumTraceManager: RumTraceManager) : PrivonorSdkMonitor {

  override fun onInitStarted() {
    rumTraceManager.startTraceWithAttributes(TRACE_NAME, "privonor_sdk_init", emptyMap())
  }

  override fun onInitSuccess() {
    rumTraceManager.stopTraceWithAttributes(
      TRACE_NAME,
      "privonor_sdk_init",
      mapOf("status" to "success"),
    )
  }

  /**
   * exception.message is nullable, so error_message may be recorded as null for exceptions without
   * a message.
   */
  override fun onInitFailure(exception: Exception) {
    rumTraceManager.stopTraceWithAttributes(
      TRACE_NAME,
      "privonor_sdk_init",
      mapOf("status" to "failure", "error_message" to exception.message),
    )
  }

  companion object {
    private const val TRACE_NAME = "privonor_sdk"
  }
}
