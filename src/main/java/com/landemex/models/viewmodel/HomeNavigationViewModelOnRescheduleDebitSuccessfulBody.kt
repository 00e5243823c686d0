package com.landemex.models.viewmodel

/**
 * Called when the reschedule debit is successful.
 */
internal suspend fun HomeNavigationViewModel.onRescheduleDebitSuccessfulBody() {
    // Reloads home navigation state after the debit has been rescheduled.
    reloadHomeNavigationData()
}
