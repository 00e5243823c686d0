/*
 * Holds bank details with nullable fields and builds a FinancialAccountUiModel from them with a
 * zero allocation and no early pay.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

data class DraftBankMetadata(
    val bankName: String,
    val accountNumberLastFour: String?,
    val accountType: String?,
    val walletUrn: String?,
    val providerBankAccountId: String?,
) {
    fun getAccountTypeLabel(): String =
        accountType
            ?.let { if (it.startsWith("BANK_ACCOUNT_TYPE_", ignoreCase = true)) it.drop(18) else it }
            ?.lowercase()
            ?.replaceFirstChar { it.uppercaseChar() }
            ?.ifBlank { "Checking" }
            ?: "Checking"

    fun toFinancialAccountUiModel(
        connectedBankId: String,
        fallbackWalletUrn: String?,
        existingAllocation: FinancialAccountUiModel?,
    ): FinancialAccountUiModel =
        FinancialAccountUiModel(
            id = providerBankAccountId ?: connectedBankId,
            bankName = bankName,
            accountNumberLastFour = accountNumberLastFour,
            formattedAccountType = getAccountTypeLabel(),
            allocationAmountCents = 0,
            flowUrn = null,
            sourceUrn = existingAllocation?.sourceUrn,
            parentUrn = existingAllocation?.parentUrn,
            urn = walletUrn ?: fallbackWalletUrn ?: "",
            earlyPayStatus = EarlyPayStatus.NONE,
        )

    companion object
}
