/*
 * Declares the first-time view-state flow and CTA callback the reschedule view model consumes.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home

import kotlinx.coroutines.flow.Flow

interface RescheduleLSPassDebitFirstTimeUseCase {
    val firstTimeUiState: Flow<ReSchedulePaymentViewState>
    fun onPrimaryCtaClicked(tryAgain: Boolean)
}
