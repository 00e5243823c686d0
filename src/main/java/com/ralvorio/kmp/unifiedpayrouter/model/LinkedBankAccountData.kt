package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * A linked bank account as read from the wallet, before any formatting.
 */
data class LinkedBankAccountData(
    val upbaID: String,
    val urn: String,
    val bankAccountType: String?,
    val accountNumberLastFour: String?,
    val financialInstitutionId: String?,
    val financialInstitutionName: String?,
)
