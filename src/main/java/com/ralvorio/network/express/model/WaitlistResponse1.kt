package com.ralvorio.network.express.model

import com.ralvorio.stepcontroller.FlowStepInterface

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a flow step to the suspend (CoroutineScope) -> Unit shape.
 */
class WaitlistResponse1(
        private val fsi: FlowStepInterface
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation asks fsi to launch its next screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fsi.launchNextScreen()
    }
}
