/*
 * Outcomes of closing an account: in progress, success, conflict, no session, or failure carrying
 * the exception.
 */
package com.ralvorio.settings.closeaccount.survey

import com.ralvorio.core.exceptions.RalvorioException

sealed class CloseAccountEvent {
    object ClosingAccount : CloseAccountEvent()
    object SuccesfulCloseAccount : CloseAccountEvent()
    object ConflictCloseAccount : CloseAccountEvent()
    object NoSessionCloseAccount : CloseAccountEvent()
    data class FailCloseAccount(val exception: RalvorioException) : CloseAccountEvent()
}
