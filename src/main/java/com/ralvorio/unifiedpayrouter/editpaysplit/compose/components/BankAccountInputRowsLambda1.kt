/*
 * Renders the input rows with no accounts, showing the empty-list case.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * Both callbacks ignore their two arguments, and remember keeps the same lambdas across
 * recompositions.
 */
internal val BankAccountInputRowsLambda1: @Composable () -> Unit = {
  val emptyAccounts = kotlin.collections.emptyList<FinancialAccountUiModel>()
  val noOpOnAmountChange = remember { { _: Any?, _: Any? -> } }
  BankAccountInputRows(
    accounts = emptyAccounts,
    onAmountChange = noOpOnAmountChange,
    onFocusChanged = remember { { _: Any?, _: Any? -> } },
  )
}
