/*
 * One screen state whose Warning, Error and Hide cases mirror the first-load and service cases of
 * the same names.
 */
package com.ralvorio.cashout.lspass.unenroll

sealed class LSPassUnEnrollmentUiState {
  object Loading : LSPassUnEnrollmentUiState()
  data class Warning(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
  ) : LSPassUnEnrollmentUiState()
  /**
   * Error has the same fields as Warning, but as a separate data class it never compares equal to
   * one.
   */
  data class Error(
    val title: String,
    val description: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
  ) : LSPassUnEnrollmentUiState()
  object Hide : LSPassUnEnrollmentUiState()
}
