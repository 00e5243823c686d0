/*
 * Lists the results a close-account request can report: in progress, success, failure with its
 * RalvorioException, conflict, and no session.
 */
package com.landemex.features.settings.closeaccount.survey

import com.ralvorio.core.exceptions.RalvorioException

sealed class CloseAccountEvent {
    object ClosingAccount : CloseAccountEvent()
    object SuccesfulCloseAccount : CloseAccountEvent()
    data class FailCloseAccount(val exception: RalvorioException) : CloseAccountEvent()
    object ConflictCloseAccount : CloseAccountEvent()
    object NoSessionCloseAccount : CloseAccountEvent()
}
