/*
 * Handles device-risk session results: a created session's token is stored in SessionHolder and
 * further work is launched on the IO dispatcher, while failures are only logged.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel

import androidx.compose.ui.text.font.o
import androidx.lifecycle.viewModelScope
import com.dalratix.docv.capturesdk.common.logger.Logger2
import com.dalratix.docv.capturesdk.common.session.SessionHolder
import com.dalratix.docv.capturesdk.feature.orchestrator.OrchestratorSuspendLambda
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import kotlinx.coroutines.A
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeviceRiskCallback(private val viewModel: OrchestratorViewModel2) : SigmaDeviceCallback {

    override fun onSessionCreated(sessionToken: String) {
        SessionHolder.sessionToken = sessionToken
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO.plus(o(A.b, 4)), block = OrchestratorSuspendLambda(viewModel, sessionToken, null, 2))
    }

    /**
     * No orchestrator state is posted on failure.
     */
    override fun onError(errorType: SigmaDeviceError, message: String?) {
        Logger2.logInfo("SDLT_OVM", "Failed instantiate device risk: $message")
    }
}
