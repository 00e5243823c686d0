/*
 * Holds the values for showing one pending transfer-out: its title, styled status text, button
 * labels, identifier, optional pending count and amount, lifecycle state and the transaction
 * details it came from.
 */
package com.ralvorio.home.data.base.models.ui

import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.TransferOutLifecycleCard
import com.ralvorio.ui.util.style.IStyleableText

data class PendingTransferOutStateModel(
    val state: String,
    val title: String,
    val status: IStyleableText,
    val contextButtonTitle: String,
    val bottomButtonTitle: String?,
    val guid: String,
    val numPendingTransfers: Int?,
    val transferAmount: Int?,
    val transferOutState: TransferOutLifecycleCard.Data.State,
    val dto: TransactionDetailsDto
) {
    /**
     * An empty companion object gives other code a receiver for extension functions on
     * PendingTransferOutStateModel.Companion.
     */
    companion object
}
