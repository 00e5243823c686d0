package com.ralvorio.network.express.model

import com.ralvorio.cashout.bankewa.transferdetails.data.TransferDetailsUiState
import com.ralvorio.stepcontroller.FlowStepInterface

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a flow step to the suspend (CoroutineScope) -> Unit shape.
 */
class WaitlistResponse1(
        private val fsi: FlowStepInterface
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation asks TransferDetailsUiState to launch the next screen for fsi.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        TransferDetailsUiState.launchNextScreen(fsi)
    }
}
