/*
 * Renders the allocation slider for two checking accounts in fixed-amount mode. The account list
 * lives in remembered state, so each allocation change the slider reports replaces the list and
 * recomposes the slider with it.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * Percentages stay empty because the split type is fixed amount. Balances are in cents: 100000 is
 * 1000 dollars.
 */
internal val BankAccountAllocationSliderLambda: @Composable () -> Unit = {
  val account1 = FinancialAccountUiModel(
    id = "chase-1234",
    institutionName = "Chase",
    accountName = "1234",
    financialAccountType = "Checking",
    currentBalanceCents = 100000L // $1000
  )
  val account2 = FinancialAccountUiModel(
    id = "wf-5678",
    institutionName = "Wells Fargo",
    accountName = "5678",
    financialAccountType = "Checking",
    currentBalanceCents = 200000L // $2000
  )
  val accounts = remember {
    // Without remember, each recomposition would rebuild the list from account1 and account2 and
    // drop the allocations written back.
    mutableStateOf(listOf(account1, account2))
  }

  BankAccountAllocationSlider(
    accounts = accounts.value,
    splitType = SplitType.FIXED_AMOUNT,
    percentages = emptyMap(),
    onAllocationsChange = { accounts.value = it },
    modifier = Modifier.padding(horizontal = DS.spacing.screen.horizontal),
  )
}
