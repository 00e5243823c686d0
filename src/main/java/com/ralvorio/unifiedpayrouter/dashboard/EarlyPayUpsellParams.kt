package com.ralvorio.unifiedpayrouter.dashboard

/**
 * Parameters for the Early Pay upsell of a specific account.
 */
internal data class EarlyPayUpsellParams(
    val connectionId: String,
    val bankAccountId: String
)
