/*
 * Declares one Boolean, enabled, for the state cashout compliance feature.
 */
package com.ralvorio.configvars.cashout

interface StateCashoutComplianceConfigVars {
    val enabled: Boolean
}
