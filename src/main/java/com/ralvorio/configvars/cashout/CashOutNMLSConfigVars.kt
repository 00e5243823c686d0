/*
 * Declares a disclosure's title, link, visibility flag and state list.
 */
package com.ralvorio.configvars.cashout

interface CashOutNMLSConfigVars {
    val title: String
    val url: String
    val shouldShowNmlsLink: Boolean
    val enabledStates: List<String>
}
