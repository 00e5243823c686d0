/*
 * Declares a single boolean, isEnabled.
 */
package com.ralvorio.configvars.cashout

interface FastrackOnFullScreenConfigVars {
    val isEnabled: Boolean
}
