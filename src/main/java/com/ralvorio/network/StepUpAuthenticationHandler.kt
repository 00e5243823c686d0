/*
 * Passed to StepUpAuthenticationInterceptor; given a schema, purpose and endpoint, it posts the
 * step-up flow to the main thread and blocks the calling thread until StepUpAuthenticationManager
 * sets stepUpInProgress and notifies its lock. A call made on the main thread would block the
 * posted flow from ever starting.
 */
package com.ralvorio.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.landemex.core.EndpointHandlerNetworkInterface
import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.authentication.util.StepUpAuthenticationManager

class StepUpAuthenticationHandler : Function3<String?, String?, String, Boolean> {
    override fun invoke(schema: String?, purpose: String?, endpoint: String): Boolean {
        val context: Context = ((NetworkModule.getAuthNetworkInterface() as EndpointHandlerNetworkInterface).contextProvider.invoke())
        val stepUp = StepUp(schema, purpose, endpoint)

        // Clearing the flag before posting stops a value left by an earlier step-up from ending
        // this wait at once.
        synchronized(StepUpAuthenticationManager.lock) {
            // Reset the lock waiting for the step-up flow to finish
            StepUpAuthenticationManager.stepUpInProgress = false
        }

        // Initiate the step-up authentication with the provided parameters
        Handler(Looper.getMainLooper()).post {
            StepUpAuthenticationManager.initiateStepUpAuthentication(context, stepUp)
        }

        // Wait for the step-up authentication to finish
        synchronized(StepUpAuthenticationManager.lock) {
            // The loop re-checks after each wake-up, so spurious wake-ups keep waiting; it exits
            // only once the flag is true, so the result is always true.
            while (!StepUpAuthenticationManager.stepUpInProgress) {
                (StepUpAuthenticationManager.lock as java.lang.Object).wait()
            }
            return StepUpAuthenticationManager.stepUpInProgress
        }
    }
}
