/*
 * Renders the claimed-offer modal in the IDE preview from a fixed grocery offer. A sample
 * OfferDetailsModel goes, with the composition's Context, through buildClaimedOfferModal, which
 * turns it into the modal's display model before ClaimedOfferModal draws it.
 */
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
 * The preview tool calls this function directly and passes nothing, so every input is built inside
 * it.
 */
@Preview
@Composable
fun ClaimedOfferModalPreview() {
    // The sample pairs an ACTIVE offer state with the ALREADY_PAID call to action. It has empty
    // how-it-works and business-offer lists, and a null icon URL next to a placeholder drawable.
    val data = OfferDetailsModel(
        name = "Test Offer",
        address = "123 Test St, Test City, TX 12345",
        openHours = LocationOpenHours.Open24Hours,
        howItWorks = HowItWorks("How it works", emptyList()),
        businessOffers = BusinessOffers("Business Offers", emptyList()),
        offerLocation = OfferLocation(lat = 1.0, lng = 1.0),
        canUnclaim = true,
        expiration = Expiration("4h", "to make a purchase"),
        ctaState = OfferCTAState.ALREADY_PAID,
        legalText = "Test legal text",
        offerIconUrl = null,
        placeholderIcon = R.drawable.ic_store_placeholder,
        debitCardDetails = null,
        locationType = DomainCashbackOfferLocationType.GROCERY,
        offerState = CashbackOfferState.ACTIVE
    )
    // LocalContext.current can only be read during composition, so the Context is taken here
    // instead of being created outside and passed in.
    val context = LocalContext.current
    
    // No card details shows the add-a-debit-card variant; an empty onEvent means taps in this
    // preview do nothing.
    ClaimedOfferModal(
        model = buildClaimedOfferModal(
            model = data,
            context = context,
            cardDetails = null
        ),
        onEvent = {}
    )
}
