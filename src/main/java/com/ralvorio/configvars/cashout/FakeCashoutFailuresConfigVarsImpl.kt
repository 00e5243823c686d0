/*
 * Fixed implementation: enabled is false and no config is read.
 */
package com.ralvorio.configvars.cashout

class FakeCashoutFailuresConfigVarsImpl : CashoutFailuresConfigVars{
    override val enabled = false
}
