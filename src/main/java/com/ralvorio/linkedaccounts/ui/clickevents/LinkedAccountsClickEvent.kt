/*
 * Internal sealed hierarchy of clicks on the linked-accounts screen, so a `when` over it can be
 * exhaustive; argument-free clicks are singleton objects, others carry a work id or payload.
 */
package com.ralvorio.linkedaccounts.ui.clickevents

import com.ralvorio.linkedaccounts.ui.model.clickpayload.BankAccountThreeDotClickPayload
import com.ralvorio.linkedaccounts.ui.model.clickpayload.BankReconnectionClickPayload
import com.ralvorio.linkedaccounts.ui.model.clickpayload.ManualAccountThreeDotClickPayload

internal sealed class LinkedAccountsClickEvent {

    object AddDebitCardClick : LinkedAccountsClickEvent()

    object BackIconClick : LinkedAccountsClickEvent()

    object RefreshClick : LinkedAccountsClickEvent()

    /**
     * Bank and manual account deposit updates are separate types with the same field, so handlers
     * tell the account kind apart by type alone.
     */
    data class BankAccountUpdateDepositMenuItemClick(val workId: String) : LinkedAccountsClickEvent()

    data class ManualAccountUpdateDepositMenuItemClick(val workId: String) : LinkedAccountsClickEvent()

    data class ManualAccountConnectBankAccountClick(val workId: String) : LinkedAccountsClickEvent()

    data class PaperCheckConnectBankAccountClick(val workId: String) : LinkedAccountsClickEvent()

    /**
     * As data classes, clicks with equal payloads compare equal.
     */
    data class BankAccountThreeDotMenuClick(val payload: BankAccountThreeDotClickPayload) : LinkedAccountsClickEvent()

    data class ManualAccountThreeDotMenuClick(val payload: ManualAccountThreeDotClickPayload) : LinkedAccountsClickEvent()

    data class ReconnectBankClick(val payload: BankReconnectionClickPayload) : LinkedAccountsClickEvent()
}
