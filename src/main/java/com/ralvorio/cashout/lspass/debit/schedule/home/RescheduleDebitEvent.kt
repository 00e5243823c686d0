/*
 * Outcomes of rescheduling a debit: close, success with a message, terms to open by URL, or
 * failure.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home

import com.ralvorio.core.exceptions.RalvorioException

sealed class RescheduleDebitEvent {
    object Close : RescheduleDebitEvent()
    data class RescheduleDebitSuccessful(val message: String) : RescheduleDebitEvent()
    data class ShowTermsAndConditions(val url: String) : RescheduleDebitEvent()
    /**
     * Carries the exception itself rather than a ready-made message string.
     */
    data class RescheduleDebitNotSuccessful(val error: RalvorioException) : RescheduleDebitEvent()
}
