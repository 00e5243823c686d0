/*
 * Declares the contract for resolving a chosen linked account against the user's bank connections
 * into a success event, an error event or a navigation state.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.LinkedAccount
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel

internal interface InitLinkBankAccountUseCase {
  fun linkBankAccount(
    type: ProductType,
    account: LinkedAccount,
    connections: List<BankOrchestrationBankConnectionModel>
  ): ManualAccountLinkingResult
}
