package com.ralvorio.authentication.util

/**
 * Tracks whether a step-up authentication operation is in progress.
 */
object StepUpAuthenticationManager {
    val lock = Any()
    
    @Volatile
    var stepUpInProgress: Boolean = false
}
