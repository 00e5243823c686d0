/*
 * A read-only contract for the switch, layout variant and header texts.
 */
package com.ralvorio.configvars.cashout

interface MaximizeOccAmountConfigVars {
    val isEnabled: Boolean
    val variant: MaximizeOccAmountVariant
    val header2: String
    val subheader2: String

    companion object
}
