/*
 * Declares the transfer-out lifecycle switch and its two Lightning Speed messages.
 */
package com.ralvorio.configvars.pendingtransferout

interface TransferOutLifecycleConfigVars {
    val lightningSpeedRetryMessage: String
    val lightningSpeedFallbackMessage: String
    val isEnabled: Boolean
}
