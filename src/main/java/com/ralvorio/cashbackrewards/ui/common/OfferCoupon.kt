/*
 * Draws one offer as a white, ticket-shaped coupon. A single TicketShape clips, outlines and backs
 * the box, and a canvas draws its divider. A row splits the width two to one between OfferCard and
 * OfferStatus. Taps on the card side go to onInfoClick and taps on the status side go to
 * onActionClick, while isSelected only switches between an outline and a shadow.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

@Composable
fun OfferCoupon(
    offer: CashbackOffer,
    isSelected: Boolean,
    isEnabled: Boolean,
    onActionClick: (CashbackOffer) -> Unit,
    onInfoClick: (CashbackOffer) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same shape instance feeds the clip, shadow, border, background and divider, so every
    // layer follows one outline.
    val ticketShape = TicketShape()
    // Selected coupons get a thin outline, the others a shadow
    val outlinedModifier = if (isSelected) {
        modifier
            .fillMaxWidth()
            .clip(ticketShape)
            .border(0.5.dp, Color.LightGray, ticketShape)
    } else {
        // With clip = true, shadow also clips the content to the ticket shape, so this branch
        // needs no separate clip.
        modifier
            .fillMaxWidth()
            .shadow(12.dp, ticketShape, clip = true)
            .border(0.2.dp, Color.LightGray, ticketShape)
    }
    // Background is chained last, so it paints inside the clip and under the border.
    Box(outlinedModifier.background(Color.White, ticketShape)) {

        // matchParentSize fits the canvas to the box without taking part in measuring, so the Row
        // sets the height; drawn first, the divider sits beneath the row.
        Canvas(modifier = Modifier.matchParentSize()) {
            ticketShape.drawDivider(this)
        }

        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With weights 2/3 and 1/3 the card gets twice the status width; remembered
            // interaction sources with a null indication give clicks without a ripple.
            OfferCard(
                offer,
                isEnabled,
                Modifier
                    .weight(2f / 3f)
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onInfoClick(offer) }
                    )
            )

            // The action fires both from OfferStatus's own callback and from a tap anywhere on its
            // area.
            OfferStatus(
                offer,
                { onActionClick(offer) },
                Modifier
                    .weight(1f / 3f)
                    .padding(horizontal = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onActionClick(offer) }
                    )
            )
        }
    }
}
