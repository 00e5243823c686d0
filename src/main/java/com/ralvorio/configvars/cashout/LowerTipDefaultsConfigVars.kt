/*
 * Declares an on/off switch plus text, amount and label for lower tip defaults.
 */
package com.ralvorio.configvars.cashout

interface LowerTipDefaultsConfigVars {
    val isEnabled: Boolean
    val tipText: String
    val tipAmount: Int
    val tipLabel: String
}
