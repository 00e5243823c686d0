/*
 * Exposes a flow of first-time load states and a setter for an enabled flag.
 */
package com.ralvorio.cashout.gopass.unenroll

import kotlinx.coroutines.flow.Flow

interface GoPassUnEnrollmentWarningUseCase {

    val events: Flow<GoPassUnEnrollmentFirstTimeLoadState>

    fun setEnabled(enabled: Boolean)
}
