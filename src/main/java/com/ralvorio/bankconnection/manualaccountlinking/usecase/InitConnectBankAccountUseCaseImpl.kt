/*
 * Picks the first step of connecting a bank account by looking for a connection whose linked
 * account uses the AccountWithData fetch strategy. A healthy one ends in success and an unhealthy
 * one shows the reconnect explainer for it. With none, the bank connection flow is launched.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionModel
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.bankorchestration.models.BankOrchestrationFetchStrategy

internal class InitConnectBankAccountUseCaseImpl :
  InitConnectBankAccountUseCase {

  override fun initConnectBankAccount(
    type: ProductType,
    connections: List<BankOrchestrationBankConnectionModel>
  ): ManualAccountLinkingResult {
    // Only the first matching connection in list order is considered, so later ones with the same
    // strategy are ignored even if they are healthy. Connections without a linked account never
    // match.
    val directDepositBackedAccountConnection =
      connections.firstOrNull {
        it.linkedBankAccount?.fetchStrategy ==
          BankOrchestrationFetchStrategy.AccountWithData
      }

    return if (directDepositBackedAccountConnection != null) {
      val isHealthy =
        directDepositBackedAccountConnection.status == BankOrchestrationBankConnectionStatus.Healthy

      if (isHealthy) {
        ManualAccountLinkingResult.Event(
          ManualAccountLinkingEvent.Success()
        )
      } else {
        // A missing bank name or last four is shown as an empty string.
        ManualAccountLinkingResult.NavigationState(
          ManualAccountLinkingNavigationState.ShowReconnectExplainer(
            productType =
              type,
            connectedBankName =
              directDepositBackedAccountConnection.linkedBankAccount?.financialInstitutionName.orEmpty(),
            connectedBankLastFour =
              directDepositBackedAccountConnection.linkedBankAccount?.displayAccountNumberLastFour.orEmpty()
          )
        )
      }
    } else {
      // An empty connection list also lands here.
      val event =
        ManualAccountLinkingEvent.LaunchBankConnection()
      ManualAccountLinkingResult.Event(event)
    }
  }
}
