/*
 * Contract for a cross-sell card: identity and flags, suspend eligibility and content loading, and
 * callbacks for impressions, display and dismissal.
 */
package com.ralvorio.data.cross.sell.provider

import com.ralvorio.data.cross.sell.model.CrossSellDetails

interface CrossSellProvider {

    fun isEnabled(): Boolean?
    fun isDismissible(): Boolean
    fun matchesId(id: String): Boolean
    val id: String

    suspend fun prepare()
    suspend fun isEligible(): Boolean
    suspend fun getCrossSellData(): CrossSellDetails?

    fun recordImpression()
    fun onShown()
    fun onDismissed()
}
