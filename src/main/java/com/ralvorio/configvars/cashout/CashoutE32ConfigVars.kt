/*
 * Declares three call-to-action labels and an enabled flag for one experiment.
 */
package com.ralvorio.configvars.cashout

interface CashoutE32ConfigVars {
    val transferOutActionCopy: String
    val changeTransferActionCopy: String
    val transferOutTipActionCopy: String
    val isEnabled: Boolean
}
