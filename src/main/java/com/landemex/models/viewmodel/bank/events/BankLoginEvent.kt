/*
 * Sealed set of bank login events; both bank fields default to null, and ShowLoading carries a
 * message.
 */
package com.landemex.models.viewmodel.bank.events

import com.welmetor.swagger_v2.model.Bank

sealed class BankLoginEvent {
    data class ShowReconnectionDialog(val bank: Bank? = null): BankLoginEvent()
    data class ReloadLoginUI(val bank: Bank? = null): BankLoginEvent()
    object HideLoading: BankLoginEvent()
    data class ShowLoading(val message: String ): BankLoginEvent()
}
