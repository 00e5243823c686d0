/*
 * Declares one Int setting, the minimum suggested percentage tip.
 */
package com.ralvorio.configvars.cashout

interface TipCalculationConfigVars {
    val percentageTipSuggestedMin: Int
}
