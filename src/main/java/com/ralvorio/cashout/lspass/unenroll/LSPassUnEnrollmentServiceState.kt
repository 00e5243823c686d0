/*
 * Stages of the un-enrollment call: Initial, Loading, then Success or Error.
 */
package com.ralvorio.cashout.lspass.unenroll

sealed class LSPassUnEnrollmentServiceState {
  object Initial : LSPassUnEnrollmentServiceState()
  object Loading : LSPassUnEnrollmentServiceState()
  object Success : LSPassUnEnrollmentServiceState()
  /**
   * Error carries the same four string fields as the first-load Warning: title, description and
   * two call-to-action labels.
   */
  data class Error(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
  ) : LSPassUnEnrollmentServiceState()
}
