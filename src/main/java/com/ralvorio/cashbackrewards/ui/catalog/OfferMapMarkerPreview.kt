/*
 * Previews OfferMapMarker for a single redeemed gas-station offer that carries one fuel discount
 * entry, with false as the second argument.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.runtime.Composable
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.google.android.gms.maps.model.LatLng

/**
 * LatLng clamps latitude to the range -90 to 90, so the 123.0 latitude becomes 90.0, while the
 * 123.0 longitude is already in range and is kept; expirationTimeSeconds of 14400 is four hours.
 */
internal val OfferMapMarkerPreview: @Composable () -> Unit = {
    OfferMapMarker(CashbackOffer(
            "offer_123", LatLng(123.0, 123.0), "Chevron", "1010 El Monte Ave",
            "1.2 miles",
            DomainCashbackOfferLocationType.GAS_STATION,
            CashbackOfferState.REDEEMED, "location_uuid_123",
            expirationTimeSeconds = 14400,
            discountInfo = listOf(
                DomainDiscountInfo(
                    discountValue = 123,
                    displayValue = "$4.99 per gallon",
                    description = "$0.99 off per gallon",
                    minFuelAmountCent = 100,
                    maxFuelAmountCent = 499,
                    fuelType = "Regular",
                    null,
                    null,
                    null
                )
            ),
            markerIconRes = 2131232638,
            activeMarkerIconRes = 2131232639
        ), false)
}
