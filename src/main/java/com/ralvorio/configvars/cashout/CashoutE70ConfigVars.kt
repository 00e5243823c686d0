/*
 * Declares an enabled flag and three transfer-speed texts for one experiment.
 */
package com.ralvorio.configvars.cashout

interface CashoutE70ConfigVars {
    val enabled: Boolean
    val transferSpeedTitle: String
    val achHeader: String
    val achSubheader: String
}
