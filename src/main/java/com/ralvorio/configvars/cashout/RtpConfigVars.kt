/*
 * Declares a single Boolean flag, isEnabled, for Rtp cashout.
 */
package com.ralvorio.configvars.cashout

interface RtpConfigVars {
    val isEnabled: Boolean
}
