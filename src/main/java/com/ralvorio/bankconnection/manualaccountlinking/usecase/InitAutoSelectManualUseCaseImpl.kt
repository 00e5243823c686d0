/*
 * Works out the first step of auto-selecting a manual account from the bank accounts behind the
 * employer's existing direct deposit setups. With none it finishes with error code 3. Otherwise it
 * looks for an active connection whose linked account matches one of those accounts: a healthy
 * match gives success and an unhealthy one shows the reconnect explainer. With no match at all it
 * shows the manual verify explainer listing every collected account.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingEvent
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult
import com.ralvorio.bankconnection.manualaccountlinking.ProductType
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus

internal class InitAutoSelectManualUseCaseImpl :
  InitAutoSelectManualUseCase {

  override fun initAutoSelect(
    type: ProductType,
    details: BankDetails
  ): ManualAccountLinkingResult {

    // Collects accounts from all eligible employment records, keeping duplicates and the order of
    // records, then of setups.
    val linkedAccounts =
      details.employerInfo.eligibleEmploymentRecords
        .flatMap { it.existingDirectDepositSetups }
        .map { it.bankAccount }

    if (linkedAccounts.isEmpty()) {
      val errorEvent =
        ManualAccountLinkingEvent.FinishWithError(3)
      return ManualAccountLinkingResult.Event(errorEvent)
    } else {
      // Accounts are tried in order and, for each one, connections in order, so the first account
      // with any match decides the result. A connection without a linked account never matches,
      // since its null last four cannot equal the string from takeLast. For example, account
      // number 123456789 gives 6789.
      val connectedBankConnection =
        linkedAccounts.firstNotNullOfOrNull { account ->
          details.activeConnections.firstOrNull { connection ->
            val routingNumberMatch =
              connection.linkedBankAccount?.routingNumber == account.routingNumber

            // Only the last four digits of the account number are compared.
            val accountNumberMatch =
              connection.linkedBankAccount?.displayAccountNumberLastFour == account.accountNumber.takeLast(
                4
              )

            routingNumberMatch && accountNumberMatch
          }
        }
      if (connectedBankConnection != null) {
        val isHealthy =
          connectedBankConnection.status == BankOrchestrationBankConnectionStatus.Healthy

        // Any status other than Healthy goes to the reconnect explainer, where a missing bank name
        // or last four becomes an empty string.
        return if (isHealthy) {
          ManualAccountLinkingResult.Event(ManualAccountLinkingEvent.Success())
        } else {
          ManualAccountLinkingResult.NavigationState(
            ManualAccountLinkingNavigationState.ShowReconnectExplainer(
              productType = type,
              connectedBankName =
              connectedBankConnection.linkedBankAccount?.financialInstitutionName.orEmpty(),
              connectedBankLastFour =
              connectedBankConnection.linkedBankAccount?.displayAccountNumberLastFour.orEmpty(),
            )
          )
        }
      } else {
        // Every collected account is listed with its nickname and the last four characters of its
        // number; a number shorter than four characters is kept whole.
        val accounts =
          linkedAccounts.map {
            ManualAccount(
              name = it.accountNickname,
              lastFour = it.accountNumber.takeLast(4)
            )
          }

        return ManualAccountLinkingResult.NavigationState(
          ManualAccountLinkingNavigationState.ShowAutoSelectManualVerifyExplainer(
            manualAccounts = accounts
          )
        )
      }
    }
  }
}
