/*
 * Shows the action area beside an offer. The offer's state decides whether this is a tappable
 * button or a plain centered label. For active or pending fuel offers with a known pump price, a
 * row below shows the reduced price next to the regular price. The caller's onClick is wired only
 * to the two button states, so checked-in, redeemed and expired offers offer no tap target.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun OfferStatus(
    offer: CashbackOffer,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // PENDING maps to empty text because its branch below supplies its own tracking label;
        // this value is used only by the ACTIVE and label branches.
        val button = when (offer.offerState) {
            CashbackOfferState.ACTIVE -> stringData(R.string.cashback_offer_map_check_in_button)
            CashbackOfferState.PENDING -> rawData("")
            CashbackOfferState.CHECKED_IN -> stringData(R.string.cashback_offer_map_checked_in_label)
            CashbackOfferState.REDEEMED -> stringData(R.string.cashback_offer_redeemed_label)
            CashbackOfferState.EXPIRED -> stringData(R.string.cashback_offer_map_expired_label)
        }

        when (offer.offerState) {
            // Active offers get a secondary-hierarchy check-in button, while pending ones get a
            // default-hierarchy tracking button. Both call the same onClick, so the caller must
            // tell them apart by offer state.
            CashbackOfferState.ACTIVE -> DS.Button(
                properties = DSButton.Properties(
                    label = button,
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(),
                onClick = onClick
            )
            CashbackOfferState.PENDING -> DS.Button(
                properties = DSButton.Properties(
                    label = stringData(R.string.cashback_offer_map_tracking_button),
                    size = DSButton.Size.Small
                ),
                state = DSButton.State(),
                onClick = onClick
            )
            else -> DS.Label(
                properties = DSLabel.Properties(
                    stringData = button,
                    typography = DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.Small
                    ),
                    alignment = DSLabel.Alignment.Center
                )
            )
        }

        // When discount info is null, nothing is drawn under the status.
        offer.viewDiscountInfo?.let { discountInfo ->
            if (offer.offerState == CashbackOfferState.PENDING || offer.offerState == CashbackOfferState.ACTIVE) {
                // return@let leaves only this lambda, so percent offers skip the price row while
                // the rest of the column still renders.
                if (discountInfo !is DiscountedInfo.ReducedFuelPrice)
                    return@let

                // Without a pump price there is nothing to subtract from, so the row is omitted
                // entirely.
                discountInfo.fuelPrice?.let { fuelPrice ->
                    Row(
                        modifier = Modifier.padding(top = DS.spacing.y.large),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The per-gallon offer is subtracted before formatting, so 350 minus 20
                        // gives 330. No floor is applied, so an offer larger than the price yields
                        // a negative value.
                        val promoPrice = formatMoney(fuelPrice.minus(discountInfo.offerPerGallon))
                        DS.ContentV2(
                            DSContentV2.Properties(
                                size = DSContentV2.Size.Small,
                                label = rawData(promoPrice)
                            )
                        )

                        // Regular price shown struck through next to the discounted one
                        val pricePerGallon = formatMoney(fuelPrice)
                        val annotatedText = buildAnnotatedString {
                            // The line-through span wraps only the appended price, so the
                            // decoration covers exactly that text.
                            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                append(pricePerGallon)
                            }
                        }

                        // The 3dp padding keeps the struck price from touching the promo price in
                        // the centered row.
                        DS.ContentV2(
                            DSContentV2.Properties(
                                size = DSContentV2.Size.Small,
                                label = annotatedText.annotatedData()
                            ),
                            modifier = Modifier.padding(3.dp)
                        )
                    }
                }
            }
        }
    }
}
