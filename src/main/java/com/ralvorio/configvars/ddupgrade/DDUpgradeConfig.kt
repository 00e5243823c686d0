/*
 * Read-only view of direct-deposit upgrade settings: feature switches, a transfer fee amount and a
 * fees start date string.
 */
package com.ralvorio.configvars.ddupgrade

interface DDUpgradeConfig {
    val isDDFeesInterstitialEnabled: Boolean
    val isDDFunnelEntryEnabled: Boolean
    val isDDProductDiscoveryEnabled: Boolean
    val ddTransferFeeAmount: Int
    val isDDFeesEnabled: Boolean
    val directDepositFeesStartDate: String
}
