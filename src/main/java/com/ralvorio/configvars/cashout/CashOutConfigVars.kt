/*
 * Declares one Boolean flag and an empty companion for extensions.
 */
package com.ralvorio.configvars.cashout

interface CashOutConfigVars {
    val isFullScreenForFirstCashoutUsersEnabled: Boolean

    companion object
}
