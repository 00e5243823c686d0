package com.ralvorio.settings.linkedaccount

/**
 * The model used to power the view for linked account screen
 */
internal data class LinkedAccountContent(
    val bankInfo: BankInfo? = null,
    val debitCard: DebitCard? = null,
    val selectedBankAccountInfo: BankAccountInfo? = null,
    val toastMessage: String? = null,
    val useUpdateButtonText: Boolean = false
)
