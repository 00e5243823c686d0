/*
 * Defines the closed set of dashboard user actions as one sealed hierarchy, so a `when` over it
 * can be checked for exhaustiveness. Actions without data are singleton objects. The Early Pay
 * actions are data classes that carry account ids, display strings and the full account list.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

sealed class DashboardInteractionEvent {
    object NavigateToPaycheckRouterSettings : DashboardInteractionEvent()
    object NavigateToEditPaySplit : DashboardInteractionEvent()
    object NavigateToAddBank : DashboardInteractionEvent()
    object NavigateToAccountActivity : DashboardInteractionEvent()
    object NavigateToCardActivation : DashboardInteractionEvent()
    object NavigateToRalvoRioCardOnboarding : DashboardInteractionEvent()
    object BackPressed : DashboardInteractionEvent()
    
    // EarlyPay navigation events
    data class NavigateToEarlyPayEnable(
        val accountId: String,
        val bankNickname: String,
        val lightningSpeedFee: String,
        val accounts: List<FinancialAccountUiModel>
    ) : DashboardInteractionEvent()
    
    /**
     * Holds the id and bank name of both the target account and the current account. The fee
     * arrives as already formatted text, not as a numeric amount.
     */
    data class NavigateToEarlyPaySwitch(
        val targetAccountId: String,
        val currentAccountId: String,
        val targetBankName: String,
        val currentBankName: String,
        val formattedFee: String,
        val accounts: List<FinancialAccountUiModel>
    ) : DashboardInteractionEvent()
    
    /**
     * Carries only the tapped account's id, unlike the Early Pay navigation events, which also
     * pass names, fees or the account list.
     */
    data class OnEarlyPayBoltTapped(
        val accountId: String
    ) : DashboardInteractionEvent()
    
    /**
     * Navigate to disable Early Pay for a bank account.
     */
    data class NavigateToEarlyPayDisable(
        val accountId: String,
        val accounts: List<FinancialAccountUiModel>
    ) : DashboardInteractionEvent()
    
    // Estimated Paycheck Info events
    object EstimatedPaycheckInfoTapped : DashboardInteractionEvent()
    object EstimatedPaycheckInfoDismissed : DashboardInteractionEvent()
}
