/*
 * Possible outcomes of a close-account request: success, HTTP 409 conflict, HTTP 401 no session,
 * or any other failure with its exception.
 */
package com.landemex.features.closeaccount.survey

import com.ralvorio.core.exceptions.RalvorioException

sealed class CloseAccountEvent {
    object SuccesfullCloseAccount : CloseAccountEvent()
    object ConflictCloseAccount : CloseAccountEvent()
    object NoSessionCloseAccount : CloseAccountEvent()
    data class FailCloseAccount(val exception: RalvorioException) : CloseAccountEvent()
}
