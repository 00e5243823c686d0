/*
 * Kinds of account activity, used as keys of the redesigned-activities map.
 */
package com.ralvorio.configvars.accountactivity

enum class ActivityType {
    TipsAndFees,
    TransferInDDA,
    Earnings,
    EarningsDDA,
    CardTransactionDispute,
}
