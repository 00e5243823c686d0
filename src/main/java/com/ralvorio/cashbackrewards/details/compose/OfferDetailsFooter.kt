/*
 * Renders the bottom part of the offer details screen from an OfferDetailsModel: a gradient shadow
 * strip, then a padded column whose content is chosen twice by model.offerState. The first choice
 * sets the status line: the expiration badge and description for ACTIVE, nothing for PENDING, and
 * a centered ended notice for CHECKED_IN, REDEEMED and EXPIRED. The second choice sets the action
 * area: a full-width button for ACTIVE and PENDING, or a sentence about the card being checked for
 * a charge for the ended states. A button click goes out through onEvent, carrying the model's
 * ctaState.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.cashbackrewards.details.model.Expiration
import com.ralvorio.cashbackrewards.details.model.OfferCTAState
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.model.ReplaceableText
import com.ralvorio.cashbackrewards.details.model.Replacement
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Lays out a centered row of two ContentV2 items spaced 4dp apart: the timer label drawn as a pill
 * badge, then the expiration description as plain text.
 */
@Composable
fun ExpirationDetails(expiration: Expiration, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier is applied to the Row and again to this badge. The pill background
        // and padding only wrap the badge. A 50 percent corner is half the shorter side, which
        // gives fully rounded ends whatever the height.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.XS,
                label = expiration.timer.rawData()
            ),
            modifier = modifier
                .background(DS.colors.surface.secondary.toColor(), RoundedCornerShape(50))
                .padding(
                    start = DS.spacing.gap.medium,
                    end = DS.spacing.gap.xSmall
                )
                .padding(vertical = DS.spacing.inset.xSmall)
        )
        DS.ContentV2(
            DSContentV2.Properties(
                description = expiration.description.rawData(),
            )
        )
    }

}

@Composable
fun OfferDetailsFooter(
    model: OfferDetailsModel,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The outer Column adds no padding, so the shadow strip spans the full width above the
        // padded inner column.
        Divider()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.gap.xLarge)
                .padding(vertical = DS.spacing.inset.medium),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.inset.medium)
        ) {
            // Status line. The two when blocks each list the same five CashbackOfferState values,
            // so the status line and the action area always agree on whether the offer has ended.
            when (model.offerState) {

                CashbackOfferState.ACTIVE -> {
                    // State Active
                    AnimatedVisibility(visible = true) {
                        ExpirationDetails(model.expiration)
                    }
                }

                // PENDING draws nothing here, so its footer starts directly with the button from
                // the second block.
                CashbackOfferState.PENDING -> Unit

                CashbackOfferState.CHECKED_IN,
                CashbackOfferState.REDEEMED,
                CashbackOfferState.EXPIRED -> {
                    // State Ended
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            alignment = DSLabel.Alignment.Center,
                            description = "Offer has ended".rawData(),
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            when (model.offerState) {
                // Action area. ACTIVE and PENDING share the same button, and its look and label
                // depend only on model.ctaState.
                CashbackOfferState.ACTIVE, CashbackOfferState.PENDING -> {
                    // States Active, Pending
                    val ctaState = model.ctaState

                    // The test tag embeds the button text, so it changes with the label. For
                    // example, a label of "Activate" gives the tag
                    // offer_details_footer_button_Activate.
                    val tags = DSButton.TestTags(
                        labelTag = DSLabel.TestTags("offer_details_footer_button_${ctaState.getText()}")
                    )
                    // takeIf leaves leftSlotIcon null for every CTA state except DEBIT_CARD, so
                    // only that state gets the card icon. The click passes model.ctaState itself
                    // as the event, so the receiver of onEvent must tell it apart from other event
                    // types.
                    DS.Button(
                        properties = DSButton.Properties(
                            label = ctaState.getText().rawData(),
                            size = DSButton.Size.Large,
                            leftSlotIcon = DSIcon.Properties(icon = DSIcons.Finance.creditCardActivate).takeIf { ctaState == OfferCTAState.DEBIT_CARD }
                        ),
                        state = DSButton.State(),
                        modifier = Modifier.fillMaxWidth(),
                        testTags = tags,
                        onClick = { onEvent(model.ctaState) }
                    )
                }

                CashbackOfferState.CHECKED_IN,
                CashbackOfferState.REDEEMED,
                CashbackOfferState.EXPIRED -> {
                    // State Ended
                    val debitCardDetails = model.debitCardDetails
                    // When card details are present, cardPart names the masked card and the bank.
                    // For example, trailing numbers 1234 and bank Acme give "your *1234 Acme".
                    // Without details it falls back to "your debit card".
                    val cardPart = debitCardDetails?.let {
                        "your *${it.cardTrailingNumbers} ${it.bankName}"
                    } ?: "your debit card"
                    // The Color replacement targets the "*" plus trailing-numbers fragment of
                    // cardPart, such as "*1234". With model.name "Coffee", the sentence reads
                    // "We’ll look for a Coffee charge on your *1234 Acme".
                    val text: ReplaceableText = "We’ll look for a ${model.name} charge on $cardPart".replaceableText(
                        Replacement.Color(
                            "*${debitCardDetails?.cardTrailingNumbers}",
                            "#2E40D9"
                        )
                    )
                    // The text is centered and full-width, so it lines up with the centered ended
                    // notice from the first block.
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            alignment = DSLabel.Alignment.Center,
                            description = text.buildStringData { },
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

// Shadow strip fading from transparent to a light black tint.
@Composable
@JvmName("Divider")
fun Divider(
    shadowAlpha: Float = 0.1f,
    height: Dp = 8.dp,
) {
    // verticalGradient runs from top to bottom, so the strip is clear at its top edge and darkest
    // where it meets the footer content below. This reads as a shadow cast upward, with a default
    // tint of 0.1 alpha over 8dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color.Black.copy(alpha = shadowAlpha))
                )
            )
    )
}
