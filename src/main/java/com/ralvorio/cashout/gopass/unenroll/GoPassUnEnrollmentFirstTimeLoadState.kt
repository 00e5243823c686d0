/*
 * Either hides the first-load warning or shows one with a title, description and two button texts.
 */
package com.ralvorio.cashout.gopass.unenroll

sealed class GoPassUnEnrollmentFirstTimeLoadState {
	data class Warning(
		val title: String,
		val description: String,
		val primaryCtaText: String,
		val secondaryCtaText: String,
	) : GoPassUnEnrollmentFirstTimeLoadState()

	object Hide : GoPassUnEnrollmentFirstTimeLoadState()
}
