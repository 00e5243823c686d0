/*
 * Renders the full OfferDetails screen in the IDE preview for a checked-in gas station offer. One
 * OfferDetailsModel holds every section the screen takes: the business name and address, the
 * how-it-works steps with styled spans, a list of gas offers, a map location, the expiration text,
 * the legal copy and the linked debit card. OfferDetails receives that model as it is, with no
 * builder step in between, and a callback that ignores every event. ThemedSurfacePreview calls
 * this function to show the same screen inside a themed surface.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.details.model.BusinessOffers
import com.ralvorio.cashbackrewards.details.model.Expiration
import com.ralvorio.cashbackrewards.details.model.HowItWorks
import com.ralvorio.cashbackrewards.details.model.OfferCTAState
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.model.OfferLocation
import com.ralvorio.cashbackrewards.details.model.ReplaceableText
import com.ralvorio.cashbackrewards.details.model.Replacement
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours

/**
 * It has no parameters, so both the preview tool and other previews can call it.
 */
@Preview
@Composable
fun OfferDetailsPreview() {
    // Each ReplaceableText step pairs substrings of its text with replacements.
    // Replacement.Superscript pairs a word with a marker such as "1", and Replacement.Color pairs
    // a word with a hex colour, here #2E40D9, the same value as primaryColor. The superscripts "1"
    // and "2" match the ¹ and ² notes in legalDisclosure. The card suffix *9675 in step three
    // matches the last four digits given to DebitCardDetails. The two DomainDiscountInfo entries
    // share offerId 0 and all their text and differ only in offerPercentage, 9 versus 10. The
    // state is CHECKED_IN with primaryCta ABSENT, and operatingHoursToday, logoUrl and subtitle
    // are null.
    val data = OfferDetailsModel(
        businessName = "Chevron",
        businessAddress = "1010 El Monte Ave",
        operatingHours = LocationOpenHours.Open24Hours,
        howItWorks = HowItWorks(
            title = "HOW IT WORKS",
            steps = listOf(
                ReplaceableText(
                    text = "Claim an offer. It'll stay active for 4hr.",
                    replacements = listOf(
                        Replacement.Superscript("offer", "1"), Replacement.Color("4hr", "#2E40D9")
                    )
                ),
                ReplaceableText(
                    text = "Head to Chevron",
                    replacements = listOf(Replacement.Color("Chevron", "#2E40D9")),
                ),
                ReplaceableText(
                    text = "Pay with your physical *9675 card",
                    replacements = listOf(Replacement.Color("*9675", "#2E40D9")),
                ),
                ReplaceableText(
                    text = "Get cash back in your Tip Yourself account",
                    replacements = listOf(
                        Replacement.Superscript("account", "2"),
                        Replacement.Color("Tip Yourself", "#2E40D9")
                    ),
                ),
            ),
        ),

        businessOffers = BusinessOffers(
            title = "YOUR GAS OFFERS",
            offers = listOf(
                DomainDiscountInfo(
                    offerId = 0,
                    title = "Save \$0.10 per gallon",
                    description = "Get \$0.10 off per gallon up to 50 gallons",
                    offerPercentage = 9,
                    offerValue = 399,
                    gasType = "Regular",
                    multipleOffers = 2.0,
                    location_lat = 500.0,
                    location_lng = 2000.0
                ),

                DomainDiscountInfo(
                    offerId = 0,
                    title = "Save \$0.10 per gallon",
                    description = "Get \$0.10 off per gallon up to 50 gallons",
                    offerPercentage = 10,
                    offerValue = 399,
                    gasType = "Regular",
                    multipleOffers = 2.0,
                    location_lat = 500.0,
                    location_lng = 2000.0
                ),
            ),
        ),

        location = OfferLocation(
            latitude = 37.386051,
            longitude = -122.083855
        ),

        checkInEnabled = true,
        expiration = Expiration(
            title = "3h 59m",
            subtitle = "left to make a purchase",
        ),
        offerState = CashbackOfferState.CHECKED_IN,
        primaryCta = OfferCTAState.ABSENT,
        legalDisclosure = "¹Offer powered by Upside. Offers claimed in the RalvoRio app may not be" +
                "claimed in the Upside app, or in any other apps powered by Upside," +
                "by the same user during the offer period. If duplicate claims are made" +
                "at the same site, you will receive cash back for only one offer. Offer" +
                "must be claimed before purchase and purchase made within 4 hours of" +
                "claiming offer. Offer good at this location only. Offer valid for first" +
                "50 gallons of gas purchased. If combined with other discounts, cash back offers" +
                "may be reduced by up to 5 cents per gallon. Cash back amount determined" +
                "by number of gallons and the offer for the grade of gas purchased. If" +
                "receipt doesn’t include the grade of gas, you will receive the cash back" +
                "applicable for regular-grade gas. User may be asked to provide proof of" +
                "purchase. Gas sign prices shown are not always current or accurate," +
                "due to limitations in data reporting. A maximum of 2 offers may be" +
                "claimed at the same location within 24 hours.\n\n" +
                "²Cash back typically appears in your Tip Yourself account within 2-4 business days.",
        locationType = DomainCashbackOfferLocationType.GAS_STATION,
        debitCardDetails = DebitCardDetails("9675", "Chase"),
        operatingHoursToday = null,
        logoUrl = null,
        subtitle = null,
    )

    // offerCallback = {} drops every event the screen sends, so interactions in this preview
    // change nothing.
    OfferDetails(
        data = data,
        offerCallback = {}
    )
}
