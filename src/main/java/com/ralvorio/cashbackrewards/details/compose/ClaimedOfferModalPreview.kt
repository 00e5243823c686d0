package com.ralvorio.cashbackrewards.details.compose

import com.ralvorio.cashbackrewards.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.details.buildClaimedOfferModal
import com.ralvorio.cashbackrewards.details.model.BusinessOffers
import com.ralvorio.cashbackrewards.details.model.Expiration
import com.ralvorio.cashbackrewards.details.model.HowItWorks
import com.ralvorio.cashbackrewards.details.model.OfferCTAState
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.model.OfferLocation
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours

/**
 * Renders the claimed-offer modal from a fixed OfferDetailsModel, so the layout can be checked
 * without live data.
 */
@Preview
@Composable
fun ClaimedOfferModalPreview() {
    val data = OfferDetailsModel(
        businessName = "Test Offer",
        businessAddress = "123 Test St, Test City, TX 12345",
        operatingHours = LocationOpenHours.Open24Hours,
        howItWorks = HowItWorks("How it works", emptyList()),
        businessOffers = BusinessOffers("Business Offers", emptyList()),
        location = OfferLocation(latitude = 1.0, longitude = 1.0),
        checkInEnabled = true,
        expiration = Expiration("4h", "to make a purchase"),
        primaryCta = OfferCTAState.ALREADY_PAID,
        legalDisclosure = "Test legal text",
        logoUrl = null,
        backupLogo = R.drawable.ic_store_placeholder,
        subtitle = null,
        debitCardDetails = null,
        locationType = DomainCashbackOfferLocationType.GROCERY,
        offerState = CashbackOfferState.ACTIVE
    )
    // This is read inside the composable because buildClaimedOfferModal takes a Context, and
    // LocalContext is only readable during composition.
    val context = LocalContext.current
    
    // A null click handler and an empty offerCallback mean taps in this preview do nothing.
    ClaimedOfferModal(
        ctaData = buildClaimedOfferModal(
            data = data,
            context = context,
            onPrimaryCtaClick = null
        ),
        offerCallback = {}
    )
}
