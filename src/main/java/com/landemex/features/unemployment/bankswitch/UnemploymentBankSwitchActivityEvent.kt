/*
 * Lists every command the view model can send to the activity. Because the class is sealed, the
 * activity's when can cover each case without an else branch.
 */
package com.landemex.features.unemployment.bankswitch

import com.landemex.models.AHBankConnectionAccount

sealed class UnemploymentBankSwitchActivityEvent {
    object BackPressed : UnemploymentBankSwitchActivityEvent()
    object Info : UnemploymentBankSwitchActivityEvent()
    object Close : UnemploymentBankSwitchActivityEvent()
    object ShowLoading : UnemploymentBankSwitchActivityEvent()
    object HideLoading : UnemploymentBankSwitchActivityEvent()
    object UnHealthyBankConnection : UnemploymentBankSwitchActivityEvent()
    /**
     * Carries the arguments for BankSwitchEditAccountNumberFragment.newInstance, which the
     * activity passes in this order.
     */
    data class NavigateToEditAccountScreen(
        val whichAccount: Int,
        val connectionId: String,
        val bankAccount: AHBankConnectionAccount
    ) : UnemploymentBankSwitchActivityEvent()
}
