/*
 * Declares the pay period max flag and its separate kill switch.
 */
package com.ralvorio.configvars.payperiodmax

interface PayPeriodMaxConfigVars {
    val isKillSwitchEnabled: Boolean
    val isEnabled: Boolean
}
