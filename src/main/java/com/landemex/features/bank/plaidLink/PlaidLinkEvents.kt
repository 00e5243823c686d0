/*
 * Defines the closed set of events the bank-linking flow can raise: login success or failure,
 * opening links or direct-integration banks, unsupported bank choices, reloads, exit and retry
 * prompts. Because the class is sealed, a `when` over these events can be exhaustive; stateless
 * events are singletons.
 */
package com.landemex.features.bank.plaidLink

import android.net.Uri

import com.welmetor.swagger_v2.model.BankConnection
import com.welmetor.swagger_v2.model.ChallengeResponse
import com.ralvorio.core.exceptions.RalvorioException

sealed class PlaidLinkEvents {
    /**
     * bankId defaults to null, so senders may omit it.
     */
    data class BankOauthLoginSuccess(val institutionId : String, val challenge: ChallengeResponse, val bankId: String? = null) : PlaidLinkEvents()
    object NativeApiLoginComplete: PlaidLinkEvents()
    object BankOauthLoginFailed: PlaidLinkEvents()
    /**
     * status is nullable, so a failure may carry no connection status.
     */
    data class NativeApiBankLoginFailed(val status: BankConnection.Status?, val exception: RalvorioException) : PlaidLinkEvents()
    data class OpenExternalLink(val externalUri: Uri) : PlaidLinkEvents()
    data class DirectIntegrationBankSelected(val directIntegrationBank: DirectIntegrationBank): PlaidLinkEvents()
    data class LoadDirectIntegration(val url: String) : PlaidLinkEvents()
    data class UnsupportedBankSelected(val institutionName: String?) : PlaidLinkEvents()
    object ReloadPlaidLink: PlaidLinkEvents()
    object Exit: PlaidLinkEvents()
    data class ShowRetryDialog(val status: BankConnection.Status): PlaidLinkEvents()
    object GoToAHBankLogin: PlaidLinkEvents()
}
