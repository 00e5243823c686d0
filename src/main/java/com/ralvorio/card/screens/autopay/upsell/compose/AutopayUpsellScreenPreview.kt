/*
 * Renders the sticky card-fees block as an Android Studio preview, using fixed sample autopay and
 * manual-pay fees.
 */
package com.ralvorio.card.screens.autopay.upsell.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.model.CardFeesDetails

@Preview
@Composable
internal fun AutopayUpsellScreenPreview() {
    // The empty lambda drops every interaction event, so taps do nothing here.
    StickyCardFees(
        cardFeesDetails = CardFeesDetails(
            monthlyAutopayFee = Cents(value = 299),
            monthlyManualPayFee = Cents(value = 1299),
        ),
        onInteractionEvent = {}
    )
}
