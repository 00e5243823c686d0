/*
 * Renders the input rows in percent mode for two accounts. It passes a fixed percentage for each
 * account id, and every callback does nothing, so edits never change the shown values.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * Percentages are keyed by account id and sum to 100 (72.22 plus 27.78). They match each balance's
 * share: 1300 of the 1800 total is about 72.22 percent.
 */
internal val BankAccountInputRowsPercentLambda: @Composable () -> Unit = {
  BankAccountInputRows(
        accounts = listOf(
          FinancialAccountUiModel(
            id = "1",
            institutionName = "Chase",
            accountName = "1234",
            financialAccountType = "Checking",
            currentBalanceCents = 130000L,
          ),
          FinancialAccountUiModel(
            id = "2",
            institutionName = "Wells Fargo",
            accountName = "5678",
            financialAccountType = "Savings",
            currentBalanceCents = 50000L,
          ),
        ),
        onAmountChange = remember { { _: Any?, _: Any? -> } },
        onFocusChanged = remember { { _: Any?, _: Any? -> } },
        splitType = SplitType.PERCENT,
        percentages = mapOf("1" to 72.22, "2" to 27.78),
        onPercentageChange = remember { { _: Any?, _: Any? -> } },
      )
}
