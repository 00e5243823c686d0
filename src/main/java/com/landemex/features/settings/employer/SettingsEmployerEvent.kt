/*
 * Events for the employer settings screen: success, loading, an error that carries its exception,
 * and navigation to work email verification.
 */
package com.landemex.features.settings.employer

import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.core.exceptions.RalvorioException

/**
 * @exclude
 */
sealed class SettingsEmployerEvent {

    object UserEmployerSuccess : SettingsEmployerEvent()

    object UserEmployerLoading : SettingsEmployerEvent()

    data class Error(
        val error: RalvorioException
    ) : SettingsEmployerEvent()

    /**
     * The response model is optional, so navigation can happen without any prior work email
     * response.
     */
    data class GotoWorkEmailVerification(
        val navigationEvent: WorkEmailVerificationNavigationEvent,
        val workEmailResponseModel: WorkEmailResponseModel? = null
    ) : SettingsEmployerEvent()
}
