/*
 * Renders the input rows for one checking and one savings account. Both callbacks do nothing, so
 * typed amounts and focus changes leave the shown data unchanged.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * The list is a plain val, not state, so it is rebuilt on each recomposition. Balances are in
 * cents: 130000 is 1300 dollars.
 */
internal val BankAccountInputRowsLambda2: @Composable () -> Unit = {
  val accounts = listOf(
    FinancialAccountUiModel(
      id = "1",
      institutionName = "Chase",
      accountName = "1234",
      financialAccountType = "Checking",
      currentBalanceCents = 130000L // $1300
    ),
    FinancialAccountUiModel(
      id = "2",
      institutionName = "Wells Fargo",
      accountName = "5678",
      financialAccountType = "Savings",
      currentBalanceCents = 50000L // $500
    )
  )
  val noOpOnAmountChange = remember { { _: Any?, _: Any? -> } }
  BankAccountInputRows(
    accounts = accounts,
    onAmountChange = noOpOnAmountChange,
    onFocusChanged = remember { { _: Any?, _: Any? -> } },
  )
}
