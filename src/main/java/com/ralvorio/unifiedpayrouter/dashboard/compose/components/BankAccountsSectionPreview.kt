package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

@Preview
@Composable
private fun BankAccountsSectionPreview() {
    // A single account allocated 100_000 cents (1,000.00), filling the whole paycheck, whose early
    // pay status is ACTIVE.
    val sampleAccounts = listOf(
        FinancialAccountUiModel(
            id = "1",
            bankName = "Example Savings",
            accountNumberLastFour = "1117",
            formattedAccountType = "Checking",
            allocationAmountCents = 100_000L,
            fillPercentage = 1.0f,
            earlyPayStatus = EarlyPayStatus.ACTIVE,
        ),
    )

    // The callbacks are empty, so taps and account management do nothing here.
    BankAccountsList(
        financialAccounts = sampleAccounts,
        selectedAccountId = 1L,
        onEvent = {},
        isEnabled = true,
        isLoading = false,
        onManageAccounts = {},
    )
}
