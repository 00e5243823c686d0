/*
 * Contract for reading whether the full-screen cashout feature is on.
 */
package com.ralvorio.configvars.cashout

interface FullscreenCashoutConfigVars {
    val isFeatureEnabled: Boolean
}
