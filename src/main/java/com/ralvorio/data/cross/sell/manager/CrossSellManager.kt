/*
 * Declares the cross-sell contract: one call per lifecycle event (completed, clicked, shown,
 * error, dismissed), plus suspendable refreshing and fetching of details for an entry point.
 */
package com.ralvorio.data.cross.sell.manager

import com.ralvorio.data.cross.sell.EntryPoint
import com.ralvorio.data.cross.sell.model.CrossSellDetails

interface CrossSellManager {
    fun trackCompleted(details: CrossSellDetails)
    fun trackClicked(details: CrossSellDetails)
    fun trackShown(details: CrossSellDetails)
    fun trackError(details: CrossSellDetails)
    fun trackDismissed(details: CrossSellDetails)
    suspend fun refreshCrossSellDetails(entryPoint: EntryPoint)
    /**
     * Callers must handle a null result.
     */
    suspend fun fetchCrossSellDetails(entryPoint: EntryPoint): CrossSellDetails?
}
