/*
 * Declares two call-to-action texts and a feature flag for repeat cashout.
 */
package com.ralvorio.configvars.cashout

interface RepeatCashoutConfigVars {
    val repeatCashoutCtaText: String
    val newTransferCtaText: String
    val isFeatureEnabled: Boolean
}
