/*
 * Lists the UI states: hidden, loading, or a warning or an error with a title, description and two
 * button texts.
 */
package com.ralvorio.cashout.gopass.unenroll

sealed class GoPassUnEnrollmentUiState {
	object Hide : GoPassUnEnrollmentUiState()
	object Loading : GoPassUnEnrollmentUiState()

	data class Warning(
		val title: String,
		val description: String,
		val primaryCtaText: String,
		val secondaryCtaText: String,
	) : GoPassUnEnrollmentUiState()

	/**
	 * Error has the same fields as Warning, so only the subtype tells the two apart.
	 */
	data class Error(
		val title: String,
		val description: String,
		val primaryCtaText: String,
		val secondaryCtaText: String,
	) : GoPassUnEnrollmentUiState()
}
