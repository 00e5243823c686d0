/*
 * Turns offer details into the text of the claimed-offer modal and formats durations as short
 * hour-minute labels. buildClaimedOfferModal chooses the body, footer and CTA by whether debit
 * card details are present, and styles substrings of each string through replaceableText.
 */
@file:JvmName("OfferDetailsModelMapperKt")

package com.ralvorio.cashbackrewards.details

import com.ralvorio.cashbackrewards.R
import android.content.Context
import com.ralvorio.cashbackrewards.details.compose.replaceableText
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalCtaAction
import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalModel
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.model.Replacement
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import java.time.Duration

fun buildClaimedOfferModal(
    model: OfferDetailsModel,
    context: Context,
    cardDetails: DebitCardDetails?
): ClaimedOfferModalModel {
    val title = context.getString(R.string.cashback_offer_details_claimed_modal_title)

    // With a card, the card digits and bank name are formatted into the string and then passed as
    // the substrings to color. The styling depends on that same text appearing in the formatted
    // result.
    val body = if (cardDetails != null) {
        val cardNumber = cardDetails.cardTrailingNumbers
        val bankName = cardDetails.bankName
        val rawText = context.getString(
            R.string.cashback_offer_details_claimed_modal_description_with_card,
            model.name, cardNumber, bankName
        )
        rawText.replaceableText(
            Replacement.Color(cardNumber, "#2E40D9"),
            Replacement.Color(bankName, "#2E40D9"),
        )
    } else {
        val rawText = context.getString(
            R.string.cashback_offer_details_claimed_modal_description_without_card
        )
        rawText.replaceableText(
            Replacement.Color("Add a debit card", "#2E40D9"),
        )
    }

    val expiration = model.expiration
    // Both branches color the timer and add the agreement link, and they differ only in the string
    // resource.
    val footer = if(cardDetails != null) {
        val rawText = context.getString(
            R.string.cashback_offer_details_claimed_modal_footer, expiration.timer
        )
        rawText.replaceableText(
            Replacement.Color(expiration.timer, "#2E40D9"),
            Replacement.Link("See agreement details", ""),
        )
    } else {
        val rawText = context.getString(
            R.string.cashback_offer_details_home_page_claimed_modal_footer, expiration.timer
        )
        rawText.replaceableText(
            Replacement.Color(expiration.timer, "#2E40D9"),
            Replacement.Link("See agreement details", ""),
        )
    }

    // Known card details lead to map directions. Without them, the CTA sends the user to add a
    // debit card.
    val action = if(cardDetails != null) ClaimedOfferModalCtaAction.MAPS_DIRECTIONS else ClaimedOfferModalCtaAction.ADD_DEBIT_CARD
    // The names shift by one: title fills headerText, body fills title, and footer fills subtitle.
    return ClaimedOfferModalModel(
        headerText = title,
        title = body,
        subtitle = footer,
        ctaAction = action
    )
}

/**
 * Truncates to whole minutes. For example, 2h 5m 40s gives "2h 5m", exactly 3h gives "3h", 45m
 * gives "45m", and 30s gives "0m" because minutes are always shown when hours are zero.
 */
fun formatDuration(duration: Duration): String {
    if (duration.isZero || duration.isNegative) return "0m"

    val hours = duration.toHours()
    val minutes = duration.minusHours(hours).toMinutes()

    val parts = mutableListOf<String>()
    if (hours > 0) parts.add("${hours}h")
    if (minutes > 0 || hours == 0L) parts.add("${minutes}m")

    return parts.joinToString(" ")
}
