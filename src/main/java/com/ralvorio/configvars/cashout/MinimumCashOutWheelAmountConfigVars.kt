/*
 * A read-only contract for the minimum transfer amount in cents and its four shortfall messages.
 */
package com.ralvorio.configvars.cashout

interface MinimumCashOutWheelAmountConfigVars {
    val minimumCashOutAmountInCents2: Int

    val heroTileCtaText2: String

    val heroTileCtaTextCashoutLink2: String

    val moveMoneyAlertText2: String

    val moveMoneyAlertTextCashoutLink2: String

    companion object
}
