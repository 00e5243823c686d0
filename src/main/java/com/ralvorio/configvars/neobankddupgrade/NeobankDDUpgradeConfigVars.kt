/*
 * Declares one boolean switch for early-pay cash-out.
 */
package com.ralvorio.configvars.neobankddupgrade

/**
 * NeobankDDUpgrade configs.
 */
interface NeobankDDUpgradeConfigVars {

    val neobankEarlyPayCashoutEnabled: Boolean
}
