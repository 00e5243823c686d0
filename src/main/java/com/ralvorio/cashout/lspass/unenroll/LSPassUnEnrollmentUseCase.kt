/*
 * Exposes a Flow of service states and a suspending un-enrollment call.
 */
package com.ralvorio.cashout.lspass.unenroll

import kotlinx.coroutines.flow.Flow

interface LSPassUnEnrollmentUseCase {
  val unEnrollmentUiStateFlow: Flow<LSPassUnEnrollmentServiceState>
  suspend fun unEnrollUser()
}
