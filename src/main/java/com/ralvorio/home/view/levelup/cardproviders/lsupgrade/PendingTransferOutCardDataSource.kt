/*
 * Exposes a refresh call and a flow of an optional transfer-out lifecycle card.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import kotlinx.coroutines.flow.Flow

interface PendingTransferOutCardDataSource {
    suspend fun refresh(forceRefresh: Boolean)

    fun observeTransferOuts(): Flow<TransferOutLifecycleCard?>
}
