/*
 * Declares whether a post-cashout cool-off applies and its length in milliseconds.
 */
package com.ralvorio.configvars.cashout

interface CoolOffAfterCashoutConfigVars {
    val enabled: Boolean
    val coolOffTimeInMs: Long
}
