package com.ralvorio.restoreandrecoveries.data

/**
 * How a transfer row is presented: Cash Out Link rows carry the service-fee label and info text,
 * Default rows show the tip and fee amounts.
 */
enum class TransactionPresentationType {
    Default,
    CashOutLink,
}
