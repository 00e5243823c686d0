/*
 * Closed set of one-off events, each a singleton or carrying its data: exit, loading on or off, a
 * RalvorioException, adding an email, or managing an email with its WevStatus.
 */
package com.ralvorio.earnings.info.workemail

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.workemailverification.WevStatus

sealed class WorkEmailEvent {
    object ExitFlow : WorkEmailEvent()
    data class Loading(val show: Boolean) : WorkEmailEvent()
    object GotoReceiveEmailFail : WorkEmailEvent()
    data class RalvorioError(val exception: RalvorioException) : WorkEmailEvent()
    object AddWorkEmail : WorkEmailEvent()
    data class GotoManageWorkEmail(val workEmail: String, val wevStatus: WevStatus) : WorkEmailEvent()
}
