/*
 * Declares one Boolean flag for the tip dial no default feature.
 */
package com.ralvorio.configvars.cashout

interface TipDialNoDefaultConfigVars {
    val enabled: Boolean
}
