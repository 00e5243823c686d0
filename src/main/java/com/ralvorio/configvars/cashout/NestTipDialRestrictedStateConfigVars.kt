/*
 * Extends the shared tip dial UI settings with a list of region code strings.
 */
package com.ralvorio.configvars.cashout

interface NestTipDialRestrictedStateConfigVars : NestTipDialUiConfigVars {
    val whitelistedDomicileRegionCodes: List<String>

    companion object
}
