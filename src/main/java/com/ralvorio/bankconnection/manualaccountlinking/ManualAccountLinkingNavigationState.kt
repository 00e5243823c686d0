/*
 * Screens the linking flow can show, each carrying only the bank and account details its explainer
 * displays. Loading and ShowCashoutPaychecktVerifyExplainer are singletons without data. The other
 * variants are data classes, so two states holding equal values compare equal.
 * ShowAccountsDontMatchExplainer pairs the connected bank with manual accounts, while
 * ShowAccountsTheSameExplainer carries only the connected bank.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount

sealed class ManualAccountLinkingNavigationState {
    object Loading : ManualAccountLinkingNavigationState()

    data class ShowEarlyPayVerifyExplainer(
        val accountNumber: String,
        val nickname: String
    ) : ManualAccountLinkingNavigationState()

    data class ShowReconnectExplainer(
        val productType: ProductType,
        val connectedBankName: String,
        val connectedBankLastFour: String,
    ) : ManualAccountLinkingNavigationState()

    data class ShowAutoSelectManualVerifyExplainer(
        val manualAccounts: List<ManualAccount>,
    ) : ManualAccountLinkingNavigationState()

    data class ShowAccountsDontMatchExplainer(
        val connectedBankName: String,
        val connectedBankLastFour: String,
        val manualAccounts: List<ManualAccount>,
    ) : ManualAccountLinkingNavigationState()

    data class ShowAccountsTheSameExplainer(
        val connectedBankName: String,
        val connectedBankLastFour: String,
    ) : ManualAccountLinkingNavigationState()

    object ShowCashoutPaychecktVerifyExplainer : ManualAccountLinkingNavigationState()
}
