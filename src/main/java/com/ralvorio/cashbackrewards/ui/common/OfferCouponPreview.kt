/*
 * Renders OfferCoupon in the IDE preview with a sample pending gas-station offer that carries one
 * discount entry, so the coupon layout can be inspected without live data; ThemedSurfacePreview
 * reuses this function inside a themed surface.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.google.android.gms.maps.model.LatLng

@Composable
@Preview
fun OfferCouponPreview(){
    // The flags pair canClaim true with canUse false, and both click handlers are empty lambdas,
    // so taps do nothing here; ttlSeconds is 3600 * 4 = 14,400 seconds, four hours.
    OfferCoupon(
        cashbackOffer = CashbackOffer(
            offerUuid = "offer_123",
            location = LatLng(123.0, 123.0),
            locationTitle = "ChevronChevronChevron",
            locationAddress = "1010 El Monte Ave",
            locationDistanceText = "1.2 miles",
            locationType = DomainCashbackOfferLocationType.GAS_STATION,
            offerState = CashbackOfferState.PENDING,
            locationId = "location_uuid_123",
            ttlSeconds = 3600 * 4,
            discountData = listOf(
                DomainDiscountInfo(
                    cbPerUnitInMillicents = 123,
                    cbPerUnitFormatted = "$4.99 per gallon",
                    totalCbFormatted = "$0.99 off per gallon",
                    totalUnits = 100,
                    totalCbInMillicents = 499,
                    unitTitle = "Regular"
                )
            )
        ),
        canClaim = true,
        canUse = false,
        onUseClick = { },
        onClaimClick = { },
    )
}
