/*
 * Runs a debug step-up request through the fragment's repository and logs the start, the request,
 * and then either completion or failure.
 */
package com.landemex.debug

import com.ralvorio.platform.services.logger.LoggerManagers
import kotlin.coroutines.cancellation.CancellationException

suspend fun DebugMenuFragment.runStepUpTest() {
    LoggerManagers.getManager().d("DEBUG_STEP_UP_INITIATED")
    
    // Exceptions other than cancellation are logged, not rethrown; a null message is logged as "Unknown error".
    try {
        LoggerManagers.getManager().d("DEBUG_STEP_UP_REQUEST_MADE")
        
        aaaRepository.testStepUpEndpoint()
        
        // The status code logged here is the constant "200", written whenever testStepUpEndpoint
        // returns without throwing.
        LoggerManagers.getManager().logDebugEvent(
            "DEBUG_STEP_UP_REQUEST_COMPLETED",
            mapOf("status_code" to "200")
        )
        
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation propagating instead of being logged as a failure
        // by the generic catch below.
        throw e
    } catch (e: Exception) {
        LoggerManagers.getManager().logDebugEvent(
            "DEBUG_STEP_UP_REQUEST_FAILED",
            mapOf("error_message" to (e.message ?: "Unknown error"))
        )
    }
}
