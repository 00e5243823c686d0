/*
 * Declares a single string property for a PIF chain fallback message.
 */
package com.ralvorio.configvars.cashout

interface PIFChainCalculationConfigVars {
    val pifChainFallbackMessage: String
}
