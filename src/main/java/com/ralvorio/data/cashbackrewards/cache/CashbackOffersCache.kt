/*
 * Pairs fetched offers with the location they belong to and the time they were stored.
 */
package com.ralvorio.data.cashbackrewards.cache

import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.google.android.gms.maps.model.LatLng

data class CashbackOffersCache(
    val offers: List<DomainCashbackOffer>,
    val location: LatLng,
    val timestamp: Long
)
