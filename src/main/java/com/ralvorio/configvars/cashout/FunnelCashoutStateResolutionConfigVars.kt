/*
 * Declares a cashout state-resolution switch and its loading wait limit in milliseconds.
 */
package com.ralvorio.configvars.cashout

interface FunnelCashoutStateResolutionConfigVars {
    val isEnabled: Boolean
    val loadingWaitTimeoutMs: Int
}
