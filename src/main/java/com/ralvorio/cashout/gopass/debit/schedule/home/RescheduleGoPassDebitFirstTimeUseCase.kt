/*
 * Supplies the first-time prompt state and a way to dismiss it.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home

import kotlinx.coroutines.flow.Flow

interface RescheduleGoPassDebitFirstTimeUseCase {
    val firstTimeUiState: Flow<ReSchedulePaymentViewState>
    fun dismissFirstTimeUse()
}
