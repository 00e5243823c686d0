/*
 * Defines the closed set of events the employer settings screen can emit: navigation requests,
 * loading, success and error states, and a payroll web view URL. Because the class is sealed, a
 * when over it can cover every case without an else.
 */
package com.ralvorio.settings.employer

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent

sealed class SettingsEmployerEvent {
    /**
     * The response model defaults to null, so this event can be sent before any work email
     * response exists.
     */
    data class GotoWorkEmailVerification(
        val navigationEvent: WorkEmailVerificationNavigationEvent,
        val workEmailResponseModel: WorkEmailResponseModel? = null,
    ) : SettingsEmployerEvent()

    object OnBack : SettingsEmployerEvent()
    object OnHelp : SettingsEmployerEvent()
    object OnEarningsTracking : SettingsEmployerEvent()
    data class OnEditWorkAddress(val currentAddress: String) : SettingsEmployerEvent()
    object UserEmployerLoading : SettingsEmployerEvent()
    object UserEmployerSuccess : SettingsEmployerEvent()
    data class Error(val error: RalvorioException) : SettingsEmployerEvent()
    data class LaunchRalvoRioPayrollWebView(val url: String) : SettingsEmployerEvent()
}
