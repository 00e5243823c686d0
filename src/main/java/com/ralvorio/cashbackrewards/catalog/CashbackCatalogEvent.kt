/*
 * Lists the catalog screen's one-shot requests as a sealed set, so a `when` over them can be
 * exhaustive; only offer details carries data.
 */
package com.ralvorio.cashbackrewards.catalog

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

sealed class CashbackCatalogEvent {
    data object RequestLocationPermission : CashbackCatalogEvent()

    data object OpenPermissionSettings : CashbackCatalogEvent()

    data object OpenEarnings : CashbackCatalogEvent()

    data object OpenLocationSettings : CashbackCatalogEvent()

    /**
     * Being a data class, two events with equal offer and autoClaim compare equal.
     */
    data class OpenOfferDetails(
        val offer: CashbackOffer,
        val autoClaim: Boolean,
    ) : CashbackCatalogEvent()
}
