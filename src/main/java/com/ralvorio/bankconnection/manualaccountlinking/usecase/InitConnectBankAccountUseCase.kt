/*
 * Declares the contract for choosing the first step of connecting a bank account from a product
 * type and the user's existing bank connections.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

internal interface InitConnectBankAccountUseCase {
  fun initConnectBankAccount(
    bank: ProductType,
    connections: List<BankOrchestrationBankConnectionModel>
  ): ManualAccountLinkingResult
}
