/*
 * Maps the network routing selection type to the bank orchestration selection type, each case to
 * its same-named case. The when has no else, so a new constant fails compilation here.
 */
@file:JvmName("DaggerCashOutInternalComponent_IA")

package com.ralvorio.cashout.di

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankAccountSelectionType
import com.ralvorio.network.nativeapi.model.BankAccountInput

fun BankAccountInput.RoutingSelectionType.toBankOrchestrationSelectionType() = when (this) {
    BankAccountInput.RoutingSelectionType.Manually -> BankOrchestrationBankAccountSelectionType.Manually
    BankAccountInput.RoutingSelectionType.Selected -> BankOrchestrationBankAccountSelectionType.Selected
}
