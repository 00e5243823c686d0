/*
 * Draws BankOrchestrationBankAccountModel's TileContent composable, passing no arguments.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.bankorchestrationexternal.model.BankOrchestrationBankAccountModel

@Composable
fun renderTileContent() {
    BankOrchestrationBankAccountModel.TileContent()
}
