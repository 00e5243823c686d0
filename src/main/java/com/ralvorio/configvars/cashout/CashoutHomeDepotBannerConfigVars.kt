/*
 * Declares a banner on/off flag and two alternative banner texts.
 */
package com.ralvorio.configvars.cashout

interface CashoutHomeDepotBannerConfigVars {
    val enabled: Boolean
    val bannerTextForCardUsers: String
    val bannerText: String
}
