package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * The dashboard as the screens show it. financialAccounts holds only accounts with a positive
 * allocation; allFinancialAccounts holds every matched account.
 */
data class UPRDashboardDataResult(
    val financialAccounts: List<FinancialAccountUiModel>,
    val allFinancialAccounts: List<FinancialAccountUiModel>,
    val isPercentageMode: Boolean,
    val totalAllocationCents: Long,
    val estimatedPaycheckCents: Long,
    val payday: String?,
    val formattedPaydayLabel: String,
    val cashedOutCents: Long,
    val shouldShowCashedOutCard: Boolean,
    val shouldShowAddBankIcon: Boolean,
    val ralvorioCardData: RalvoRioCardData,
    val ralvorioSectionTotalCents: Long,
    val showRalvorioCard: Boolean,
)
