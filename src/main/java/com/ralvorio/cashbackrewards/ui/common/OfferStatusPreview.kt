/*
 * Renders OfferStatus in the IDE preview with a sample pending gas-station offer holding one
 * discount entry, and a click handler taken from a remembered action object rather than a lambda.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.google.android.gms.maps.model.LatLng

/**
 * Sample pending gas-station offer for the IDE preview, with durationToCompletePurchaseInSeconds 3600 * 4 = 14,400, four
 * hours.
 */
@Composable
@Preview
fun OfferStatusPreview() {
    // remember keeps a single NoOpOfferStatusAction instance across recompositions of the preview,
    // and its invoke member is passed as the onClick handler; the discount sample pairs 99 cents
    // off with a 499-cent sign price.
    OfferStatus(
        offer = CashbackOffer(
            offerId = "offer_123",
            location = LatLng(123.0, 123.0),
            name = "Chevron",
            address = "1010 El Monte Ave · 1.6 miles",
            distance = "1.2 miles",
            locationType = DomainCashbackOfferLocationType.GAS_STATION,
            offerState = CashbackOfferState.PENDING,
            locationUuid = "location_uuid_123",
            durationToCompletePurchaseInSeconds = 3600 * 4,
            discountInfoList = listOf(
                DomainDiscountInfo(
                    discountId = 123,
                    text = "$0.99 off per gallon",
                    detailText = "$4.99 per gallon",
                    offPerGallonCents = 99,
                    fuelSignPriceCents = 499,
                    fuelGrade = "Regular"
                )
            )
        ),
        onClick = remember { NoOpOfferStatusAction() }::invoke
    )
}
