/*
 * Sends linked accounts analytics through TrackingManager's default-filling helpers. Screen views
 * and interactions use the enum display names. trackAccounts flattens each account model into a
 * property map and reports the list as a landing screen view.
 */
package com.ralvorio.linkedaccounts.tracking

import com.ralvorio.linkedaccounts.ui.model.BankTagType
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

internal class LinkedAccountsEventTrackerImpl(
  private val trackingManager: TrackingManager
) : LinkedAccountsEventTracker {

  override fun trackScreenView(screen: LinkedAccountsScreen) {
    trackingManager.trackScreenViewWithDefaults(
      screenName = screen.screenName
    )
  }

  /**
   * params takes the empty map default declared on the interface, so interactions without
   * parameters send no extra properties.
   */
  override fun trackInteraction(
    screen: LinkedAccountsScreen,
    interaction: LinkedAccountsInteraction,
    params: Map<String, Any?>
  ) {
    trackingManager.trackElementInteractionWithDefaults(
      elementName = interaction.elementName,
      screenName = screen.screenName,
      properties = params
    )
  }

  override fun trackAccounts(linkedAccounts: List<LinkedAccountScreenModel>) {
    // An empty list sends no event at all.
    if (linkedAccounts.isEmpty()) {
      return
    }
    val accounts = linkedAccounts.map {
      // Keys shared by all account kinds; paper checks report null name and description. Bank
      // accounts then add more keys. For example, a primary bank with tags [CASH_OUT] adds
      // cashoutEnabled=true, earlyPayEnabled=false, isPrimary=true, plus the lowercased card
      // status name.
      mapOf(
        "accountType" to when (it) {
          is LinkedAccountScreenModel.BankAccountScreenModel -> "bank"
          is LinkedAccountScreenModel.ManualAccountScreenModel -> "manual"
          is LinkedAccountScreenModel.PaperCheckScreenModel -> "paperCheck"
        },
        "accountName" to when (it) {
          is LinkedAccountScreenModel.BankAccountScreenModel -> it.accountName
          is LinkedAccountScreenModel.ManualAccountScreenModel -> it.accountName
          is LinkedAccountScreenModel.PaperCheckScreenModel -> null
        },
        "directDepositSetupDescription" to when (it) {
          is LinkedAccountScreenModel.BankAccountScreenModel -> it.bankDescription
          is LinkedAccountScreenModel.ManualAccountScreenModel -> it.accountDescription
          is LinkedAccountScreenModel.PaperCheckScreenModel -> null
        }
      ) + when (it) {
        is LinkedAccountScreenModel.BankAccountScreenModel -> mapOf(
          "cashoutEnabled" to it.bankTagTypes.contains(BankTagType.CASH_OUT),
          "earlyPayEnabled" to it.bankTagTypes.contains(BankTagType.EARLY_PAY),
          "isPrimary" to it.isPrimary,
          "debitCardStatus" to it.cardStatus.name.lowercase()
        )
        is LinkedAccountScreenModel.ManualAccountScreenModel,
        is LinkedAccountScreenModel.PaperCheckScreenModel -> mapOf()
      }
    }
    // The per-account maps are nested as one list under the "accounts" key.
    val params = mapOf("accounts" to accounts)
    // Reported as a screen view of the landing screen that carries the account list, not as an
    // interaction.
    trackingManager.trackScreenViewWithDefaults(
      LinkedAccountsScreen.LANDING.screenName,
      params
    )
  }
}
