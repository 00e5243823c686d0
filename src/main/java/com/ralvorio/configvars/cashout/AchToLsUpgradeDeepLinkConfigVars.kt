/*
 * Declares a single read-only Boolean flag for implementations to supply.
 */
package com.ralvorio.configvars.cashout

interface AchToLsUpgradeDeepLinkConfigVars {
    val enabled: Boolean
}
