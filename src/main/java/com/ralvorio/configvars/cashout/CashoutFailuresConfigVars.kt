/*
 * Declares a single enabled flag for implementations to supply.
 */
package com.ralvorio.configvars.cashout

interface CashoutFailuresConfigVars {
    val enabled: Boolean

}
