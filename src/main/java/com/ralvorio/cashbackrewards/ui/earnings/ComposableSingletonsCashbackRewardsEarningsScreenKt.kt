/*
 * Holds fixed composable lambdas for the cashback earnings screen, kept in one internal object so
 * each is created once and reused instead of rebuilt. One lambda builds a sample earnings state
 * and renders the full screen with it, and a second wraps that lambda in the themed surface. The
 * other four take a LazyItemScope receiver, so they can be passed directly as list item content:
 * two labelled text slots, a loader and a chevron icon. None of them hold state or depend on call
 * order, since each only reads its own constants or another field when it is invoked.
 */
package com.ralvorio.cashbackrewards.ui.earnings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.google.android.gms.maps.model.LatLng

/**
 * Composable singletons for the Cashback Rewards Earnings screen.
 */
internal object ComposableSingletonsCashbackRewardsEarningsScreenKt {
    /**
     * Renders CashbackRewardsEarningsScreen with a fixed Earnings state built from inline sample
     * data, passing two no-op lambdas and null for the remaining parameters, so nothing on screen
     * reacts to clicks. The balance is Cents(10000). Both offer lists hold the same two offers, so
     * any change to an offer must be made in both places. The offers differ only in id, place,
     * type and offerValidTimeSeconds: 3600 is one hour and 7200 is two hours. Each offer has a
     * single zeroed discount item, and its expiresAt, logoUrl and imageUrl are all null.
     */
    val earningsScreenLambda: @Composable () -> kotlin.Unit = {
        val previewState = CashbackRewardsUiState.Earnings(
            balanceTitle = "Total cashback:",
            balance = Cents(10000),
            infoMessage = "You'll see your claimed offers here. Your cash back rewards will be deposited to your Tip Yourself account.",
            infoIcon = -1,
            primaryButtonText = "Continue saving",
            secondaryButtonText = "Create Tip Jar to access cash",
            cashbackRedeemedOffers = listOf(
                CashbackOffer(
                    id = "1",
                    coordinates = LatLng(37.7749, -122.4194),
                    name = "Mock Coffee Shop",
                    address = "123 Market St, San Francisco, CA",
                    distance = "0.5 mi",
                    offerType = DomainCashbackOfferLocationType.GAS_STATION,
                    offerState = CashbackOfferState.ACTIVE,
                    offerId = "uuid-1",
                    offerValidTimeSeconds = 3600,
                    discountItems = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    expiresAt = null,
                    openHours = LocationOpenHours.Open24Hours,
                    activatedOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    defaultOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    logoUrl = null,
                    imageUrl = null
                ),
                CashbackOffer(
                    id = "2",
                    coordinates = LatLng(34.0522, -118.2437),
                    name = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    offerType = DomainCashbackOfferLocationType.GROCERY,
                    offerState = CashbackOfferState.ACTIVE,
                    offerId = "uuid-2",
                    offerValidTimeSeconds = 7200,
                    discountItems = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    expiresAt = null,
                    openHours = LocationOpenHours.Open24Hours,
                    activatedOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    defaultOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    logoUrl = null,
                    imageUrl = null
                )
            ),
            selectableOffers = listOf(
                CashbackOffer(
                    id = "1",
                    coordinates = LatLng(37.7749, -122.4194),
                    name = "Mock Coffee Shop",
                    address = "123 Market St, San Francisco, CA",
                    distance = "0.5 mi",
                    offerType = DomainCashbackOfferLocationType.GAS_STATION,
                    offerState = CashbackOfferState.ACTIVE,
                    offerId = "uuid-1",
                    offerValidTimeSeconds = 3600,
                    discountItems = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    expiresAt = null,
                    openHours = LocationOpenHours.Open24Hours,
                    activatedOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    defaultOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    logoUrl = null,
                    imageUrl = null
                ),
                CashbackOffer(
                    id = "2",
                    coordinates = LatLng(34.0522, -118.2437),
                    name = "Mock Bookstore",
                    address = "456 Spring St, Los Angeles, CA",
                    distance = "2.1 mi",
                    offerType = DomainCashbackOfferLocationType.GROCERY,
                    offerState = CashbackOfferState.ACTIVE,
                    offerId = "uuid-2",
                    offerValidTimeSeconds = 7200,
                    discountItems = listOf(
                        DomainDiscountInfo(0, "Discount", "Discount", 0, 0, "Premium", 0.0, 0.0, 0.0)
                    ),
                    expiresAt = null,
                    openHours = LocationOpenHours.Open24Hours,
                    activatedOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    defaultOfferImage = com.ralvorio.cashbackrewards.R.mipmap.jpeg_loading,
                    logoUrl = null,
                    imageUrl = null
                )
            )
        )
        CashbackRewardsEarningsScreen(previewState, {}, {}, null)
    }

    /**
     * Reads earningsScreenLambda only when this lambda runs, not when the object is initialized,
     * so the order of the two fields does not matter.
     */
    val themedSurfaceLambda: @Composable () -> kotlin.Unit = {
        themedSurface(content = earningsScreenLambda)
    }

    /**
     * Inserts a large vertical gap first so the label is separated from the item above it. The
     * text comes from a named string resource and is drawn in gray, overriding the theme's content
     * color.
     */
    val footerLabelLambda: @Composable LazyItemScope.() -> kotlin.Unit = {
        Spacer(modifier = Modifier.height(DS.spacing.scale.large))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = R.string.cashback_rewards_earnings_footer_description.resourceData(),
                overrideContentColor = Color.Gray.colorDataRaw(1f)
            )
        )
    }

    /**
     * Matches the footer slot's layout exactly, with a large spacer followed by gray ContentV2
     * text. The only difference is where the label value comes from, so a style change here should
     * usually be mirrored in footerLabelLambda.
     */
    val titleSlotLambda: @Composable LazyItemScope.() -> kotlin.Unit = {
        Spacer(modifier = Modifier.height(DS.spacing.scale.large))
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = 2131953967.resourceData(),
                overrideContentColor = Color.Gray.colorDataRaw(1f)
            )
        )
    }

    /**
     * Draws the design-system loader with default properties, stretched to fill whatever space the
     * list item gives it.
     */
    val loaderSlotLambda: @Composable LazyItemScope.() -> kotlin.Unit = {
        DS.Loader(
            props = DSLoader.Properties(),
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Shows the chevron-down drawable with a null contentDescription, which marks it as
     * decorative, so accessibility services skip it.
     */
    val iconSlotLambda: @Composable LazyItemScope.() -> kotlin.Unit = {
        Image(
            painter = painterResource(com.ralvorio.cashbackrewards.R.drawable.icon_regular_chevron_down),
            contentDescription = null
        )
    }
}
