/*
 * Declares the three configurable texts that the blocked screen shows.
 */
package com.ralvorio.cashout.cashout.ui.kyc

interface CashOutKycBlockedConfigVars {
    val cashOutBlockedByKycScreenBodyText: String

    val cashOutBlockedByKycScreenTitleText: String

    val cashOutBlockedByKycScreenPrimaryButtonText: String

    companion object
}
