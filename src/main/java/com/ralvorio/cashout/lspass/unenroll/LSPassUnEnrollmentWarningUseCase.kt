/*
 * Streams first-load UI state and takes primary button clicks with a Boolean.
 */
package com.ralvorio.cashout.lspass.unenroll

import kotlinx.coroutines.flow.Flow

interface LSPassUnEnrollmentWarningUseCase {
    val firstTimeUiState: Flow<LSPassUnEnrollmentFirstTimeLoadState>

    fun onPrimaryCtaClicked(value: Boolean)
}
