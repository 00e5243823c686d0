/*
 * Events the KYC explainer view model emits; two carry a URL and two carry no data.
 */
package com.ralvorio.cashout.experiment17.explainer

sealed class KYCExplainerEvent {
  data class StartKyc(val plaidLinkUrl: String) : KYCExplainerEvent()
  data class ShowPrivacyUrl(val privacyUrl: String) : KYCExplainerEvent()
  object ExitKyc : KYCExplainerEvent()
  object FinishKyc : KYCExplainerEvent()
}
