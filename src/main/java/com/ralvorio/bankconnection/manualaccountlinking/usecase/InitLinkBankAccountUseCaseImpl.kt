/*
 * Resolves a chosen linked account by finding the connection with the same connection id. Without
 * one it finishes with error code 2. A healthy connection gives success, and any other status
 * shows the reconnect explainer with that connection's bank name and last four.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.LinkedAccount
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus

internal class InitLinkBankAccountUseCaseImpl :
  InitLinkBankAccountUseCase {

  override fun linkBankAccount(
    productType: ProductType,
    account: LinkedAccount,
    connections: List<BankOrchestrationBankConnectionModel>
  ): ManualAccountLinkingResult {
    // The first connection with a matching id wins, so any duplicates after it are ignored.
    val linkedAccount =
      connections.firstOrNull {
        it.bankConnectionId == account.connectionId
      }

    if (linkedAccount == null) {
      return ManualAccountLinkingResult.Event(
        ManualAccountLinkingEvent.FinishWithError(2)
      )
    }

    // Every status other than Healthy goes to the reconnect explainer, and a missing bank name or
    // last four becomes an empty string.
    return if (linkedAccount.status == BankOrchestrationBankConnectionStatus.Healthy) {
      ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())
    } else {
      ManualAccountLinkingResult.NavigationState(
        ManualAccountLinkingNavigationState.ShowReconnectExplainer(
          productType = productType,
          connectedBankName =
          linkedAccount.linkedBankAccount?.financialInstitutionName.orEmpty(),
          connectedBankLastFour =
          linkedAccount.linkedBankAccount?.displayAccountNumberLastFour.orEmpty()
        )
      )
    }
  }
}
