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
 * Content-state preview with two offers. All values are fixed sample data. The coordinates are a
 * latitude/longitude pair, and earningsAmount is Cents(10).
 */
@Composable
private fun CashbackRewardsOffersCardPreviewWithOffers() {
    // The trailing null is positional after named arguments. Kotlin allows that only when every
    // named argument sits in its own position, so this null fills the fourth parameter.
    CashbackRewardsOffersCard(
        cardModel = CashbackRewardsOffersCardModel.Content(
            offers = listOf(
                CashbackOffer(
                    id = "2",
                    latLng = LatLng(34.0522, -118.2437),
                    locationName = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    locationType = DomainCashbackOfferLocationType.GROCERY,
                    state = CashbackOfferState.ACTIVE,
                    uuid = "uuid-2",
                    expirationDuration = 7200,
                    discountItem = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    resendJobPeriodicTime = null,
                    locationOpenHours = LocationOpenHours.Open24Hours,
                    logoResId = 2131233449,
                    fallbackLogoResId = 2131233449,
                    logoUrl = null,
                    claimedAt = null,
                ),
                CashbackOffer(
                    id = "2",
                    latLng = LatLng(34.0522, -118.2437),
                    locationName = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    locationType = DomainCashbackOfferLocationType.GROCERY,
                    state = CashbackOfferState.ACTIVE,
                    uuid = "uuid-2",
                    expirationDuration = 7200,
                    discountItem = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    resendJobPeriodicTime = null,
                    locationOpenHours = LocationOpenHours.Open24Hours,
                    logoResId = 2131233449,
                    fallbackLogoResId = 2131233449,
                    logoUrl = null,
                    claimedAt = null,
                )
            ),
            header = "Top offers near you",
            earningsAmount = Cents(10),
            title = "Your cash back rewards",
            analyticsSteps = "enabled"
        ),
        position = 1,
        onEvent = {},
        null
    )
}
