package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import kotlinx.coroutines.flow.i0

interface PendingTransferOutCardDataSource {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun refresh(forceRefresh: Boolean)

    fun observeTransferOuts(): i0<*>
}
