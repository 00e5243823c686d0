/*
 * Outcome of a debit reschedule attempt: either a success marker or a failure carrying its
 * exception.
 */
package com.ralvorio.accountactivity.screens.home

import com.ralvorio.core.exceptions.RalvorioException

sealed class RescheduleDebitEvent {
    data class RescheduleDebitNotSuccessful(val error: RalvorioException) : RescheduleDebitEvent()
    object RescheduleDebitSuccessful : RescheduleDebitEvent()
}
