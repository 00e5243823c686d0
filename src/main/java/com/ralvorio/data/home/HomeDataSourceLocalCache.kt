/*
 * Declares a local cache that records recent client-side status changes and transfer-out keys,
 * then overlays them onto finance and home-state models loaded elsewhere.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserFinanceModel

interface HomeDataSourceLocalCache {
    fun cacheKeys(keys: List<String>)
    fun markDebitCardProcessing()
    fun applyDebitCardStatus(model: UserFinanceModel): UserFinanceModel
    fun markWorkLocationApproved()
    fun applyCachedState(model: HomeStateModel): HomeStateModel
    fun markWorkLocationDeprecated()
}
