package com.ralvorio.ddupgrade.directdeposit

/**
 * Links to the bank's legal documents.
 */
enum class LeadBankLinks {
    /**
     * Declaration order fixes ordinal() and values() order.
     */
    ACCOUNT_TERMS,
    PRIVACY_POLICY,
    ELECTRONIC_FUND_TRANSFER_AUTHORIZATION
}
