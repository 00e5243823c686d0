/*
 * A callback with one method, onExit, for leaving the cash-out flow.
 */
package com.ralvorio.cashout

interface OnExitCashOutFlowListener {
    fun onExit()
}
