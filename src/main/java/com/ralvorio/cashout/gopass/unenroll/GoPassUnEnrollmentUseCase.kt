/*
 * Exposes unenroll progress as a nullable StateFlow, plus a suspending call to start it.
 */
package com.ralvorio.cashout.gopass.unenroll

import kotlinx.coroutines.flow.StateFlow

interface GoPassUnEnrollmentUseCase {
	val unEnrollmentUiStateFlow: StateFlow<GoPassUnEnrollmentServiceState?>
	suspend fun unEnrollUser()
}
