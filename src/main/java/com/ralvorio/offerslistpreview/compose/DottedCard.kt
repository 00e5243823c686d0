/*
 * Draws a full-width, rounded, outlined row with a title and subtitle on the left and a primary
 * chevron icon button on the right. The row's own click handler and the chevron button both invoke
 * the same onClick, so a tap anywhere on the card leads to the same callback.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography

@Composable
fun DottedCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip and border share the same 12dp rounded shape, so the outline follows the clipped
    // corners. Padding comes after clickable, so the 16dp and 12dp insets are still part of the
    // tappable area. With indication = null, the row shows no press feedback.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = OffersPreviewListTokens.lightScrim,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all the width left after the chevron is measured, so
        // long titles wrap instead of pushing the button off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                style = OffersTypography.titleMedium,
                color = OffersPreviewListTokens.blackScrim
            )

            // The 2dp top padding is the only gap between title and subtitle; both lines use
            // blackScrim and differ only in type style.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 2.dp),
                style = OffersTypography.bodySmall,
                color = OffersPreviewListTokens.blackScrim
            )
        }

        // Chevron button
        DS.IconButton(
            onClick = onClick,
            properties = DSIconButton.Properties(
                icon = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight,
                    context = Context.Contained,
                    size = DSIcon.Size.Large
                ),
                hierarchy = DSButton.Hierarchy.Primary
            ),
            state = DSIconButton.State()
        )
    }
}
