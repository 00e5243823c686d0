/*
 * One-time outcomes of rescheduling a debit: close, success with a message, failure carrying a
 * RalvorioException, or showing terms at a URL.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home

import com.ralvorio.core.exceptions.RalvorioException

sealed class RescheduleDebitEvent {
    object Close : RescheduleDebitEvent()
    data class RescheduleDebitSuccessful(val message: String) : RescheduleDebitEvent()
    data class RescheduleDebitNotSuccessful(val error: RalvorioException) : RescheduleDebitEvent()
    data class ShowTermsAndConditions(val url: String) : RescheduleDebitEvent()
}
