/*
 * Tracks an unenroll request from its initial stage through loading to success, or to an error
 * that carries display text.
 */
package com.ralvorio.cashout.gopass.unenroll

sealed class GoPassUnEnrollmentServiceState {
	object Initial : GoPassUnEnrollmentServiceState()
	object Loading : GoPassUnEnrollmentServiceState()
	object Success : GoPassUnEnrollmentServiceState()
	data class Error(
		val title: String,
		val description: String,
		val primaryCtaText: String,
		val secondaryCtaText: String,
	) : GoPassUnEnrollmentServiceState()
}
