/*
 * Draws a bordered, rounded row showing a card-type icon, the card's name and expiration, and an
 * optional remove control. The row's width is split by weights: icon 0.15, text 0.75 or 0.85, and
 * remove 0.1, so the shares add up to 1 in both layouts. Leaving onRemoveDebitCard as its default
 * null hides the remove control and widens the text. The icon and text are drawn at 70% opacity,
 * while the remove icon stays fully opaque.
 */
package com.ralvorio.linkedaccounts.ui.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.dsBorder
import com.ralvorio.linkedaccounts.ui.extension.toCardIcon
import com.ralvorio.linkedaccounts.ui.model.CardType

/**
 * cardType may be null and is passed to toCardIcon as it is, so that mapping decides which icon a
 * null type gets.
 */
@Composable
fun LinkedDebitCardSection(
    debitCardName: String,
    debitCardExpiration: String,
    cardType: CardType?,
    onRemoveDebitCard: (() -> Unit)? = null,
) {
    // The border is applied before the padding, so the medium inset sits inside the border line
    // rather than outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dsBorder(
                width = DS.borderWidth.small,
                color = DS.colors.border.primary.toColor(),
                shape = RoundedCornerShape(DS.radius.medium),
            )
            .padding(DS.spacing.inset.medium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every child of the row uses a weight, so the shares split the padded width. For
            // example, a 400dp content width with remove shown gives 60dp, 300dp and 40dp.
            Box(
                modifier = Modifier.weight(0.15f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The icon comes from the card type and is drawn at 0.7 alpha to match the text
                // column.
                DS.Icon(
                    properties = DSIcon.Properties(
                        size = DSIcon.Size.XXL,
                        context = Context.Contained,
                        icon = cardType.toCardIcon()
                    ),
                    modifier = Modifier
                        .alpha(0.7f),
                )
            }
            // The text column takes the remove button's share of the row when there is none
            Column(
                modifier = Modifier
                    .weight(if (onRemoveDebitCard != null) 0.75f else 0.85f)
                    .alpha(0.7f)
            ) {
                // rawData wraps the plain strings for the design-system content. The name becomes
                // the label and the expiration becomes the description beneath it.
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = rawData(debitCardName),
                        description = rawData(debitCardExpiration)
                    )
                )
            }
            // The remove box is composed only when a callback is given. With it the weights are
            // 0.15 + 0.75 + 0.1; without it they are 0.15 + 0.85.
            onRemoveDebitCard?.let { onRemove ->
                Box(
                    modifier = Modifier.weight(0.1f),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // The interaction source is remembered so the same source, and its ripple
                    // state, persists across recompositions of the clickable icon.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The unbounded ripple of radius 24dp can draw beyond the icon's own bounds.
                    // The click forwards to onRemove with no arguments.
                    DS.Icon(
                        properties = DSIcon.Properties(
                            icon = DSIcons.General.minusCircle
                        ),
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false, radius = 24.dp),
                                onClick = { onRemove() },
                            ),
                    )
                }
            }
        }
    }
}
