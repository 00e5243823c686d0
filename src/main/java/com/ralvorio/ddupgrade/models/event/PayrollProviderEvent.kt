/*
 * Payroll provider events: network failure, loading, opening a privacy policy URL, or passing on a
 * retrieved access token.
 */
package com.ralvorio.ddupgrade.models.event

sealed class PayrollProviderEvent {
  object ShowNetworkFail: PayrollProviderEvent()
  data class OpenPrivacyPolicyUrl(val url: String) : PayrollProviderEvent()
  data class RetrieveAccessToken(val accessToken: String): PayrollProviderEvent()
  object ShowLoading: PayrollProviderEvent()
}
