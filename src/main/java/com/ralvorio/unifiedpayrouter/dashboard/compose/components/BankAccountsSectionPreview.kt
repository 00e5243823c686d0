package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

@Preview
@Composable
private fun BankAccountsSectionPreview() {
    // Balance and paycheck are both 100_000 cents (1,000.00), with a single account whose early
    // pay status is ACTIVE.
    val sampleAccounts = listOf(
        FinancialAccountUiModel(
            id = "1",
            bankName = "Example Savings",
            lastFourDigits = "1117",
            accountType = "Checking",
            balanceCents = 100_000L,
            depositPercentage = 1.0f,
            earlyPayStatus = EarlyPayStatus.ACTIVE,
        ),
    )

    // The callbacks are empty, so taps and refresh do nothing here.
    BankAccountsList(
        accounts = sampleAccounts,
        paycheckCents = 100_000L,
        onClick = {},
        isRefreshing = false,
        onRefresh = {},
    )
}
