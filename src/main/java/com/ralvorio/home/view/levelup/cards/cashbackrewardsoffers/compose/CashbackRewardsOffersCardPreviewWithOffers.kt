/*
 * Renders CashbackRewardsOffersCard in its offers state with fixed sample data, so the layout with
 * a filled offer list can be seen without live data.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.google.android.gms.maps.model.LatLng

/**
 * Takes no parameters and builds all its inputs inline, so every call renders the same card with
 * the same values.
 */
@Composable
private fun CashbackRewardsOffersCardPreviewWithOffers() {
    // The Content model carries the offer list plus a title, an earnings amount, an earnings
    // subtitle and a location permission string. The list holds two offers built from the same
    // values, so the card shows more than a single entry. Each offer is active, open around the
    // clock and has no icon URL, and it passes one resource id for both its normal and selected
    // placeholder. position is 1 and onEvent is an empty lambda, so any event the card raises here
    // is dropped.
    CashbackRewardsOffersCard(
        cardModel = CashbackRewardsOffersCardModel.Content(
            offers = listOf(
                CashbackOffer(
                    offerId = "2",
                    location = LatLng(34.0522, -118.2437),
                    name = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    locationType = DomainCashbackOfferLocationType.GROCERY,
                    offerState = CashbackOfferState.ACTIVE,
                    locationUuid = "uuid-2",
                    durationToCompletePurchaseInSeconds = 7200,
                    discountInfoList = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    openHours = LocationOpenHours.Open24Hours,
                    offerIconPlaceholder = 2131233449,
                    offerIconPlaceholderSelected = 2131233449,
                    offerIconUrl = null,
                ),
                CashbackOffer(
                    offerId = "2",
                    location = LatLng(34.0522, -118.2437),
                    name = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    locationType = DomainCashbackOfferLocationType.GROCERY,
                    offerState = CashbackOfferState.ACTIVE,
                    locationUuid = "uuid-2",
                    durationToCompletePurchaseInSeconds = 7200,
                    discountInfoList = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    openHours = LocationOpenHours.Open24Hours,
                    offerIconPlaceholder = 2131233449,
                    offerIconPlaceholderSelected = 2131233449,
                    offerIconUrl = null,
                )
            ),
            title = "Top offers near you",
            earningsAmount = Cents(10),
            earningsSubtitle = "Your cash back rewards",
            locationPermission = "enabled"
        ),
        position = 1,
        onEvent = {},
    )
}
