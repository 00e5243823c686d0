/*
 * Renders a header as one vertically centred row. The content box takes all leftover width, and
 * the optional right-slot control follows it after the medium gap. The padding comes from the card
 * comfort spacing for the header's context. The right slot is drawn by the matching design-system
 * button composable, which gets the slot's own properties, state, test tags and click handler.
 */
package com.ralvorio.design_system.components.shared.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.Header(
    header: DSHeader.Properties,
    modifier: Modifier = Modifier,
) {
    // Horizontal and vertical padding for the header's context
    val cardPadding =
        when (header.context) {
            DSHeader.Context.Contained ->
                spacing.card.comfort.contained
            DSHeader.Context.Standalone ->
                spacing.card.comfort.standalone
            DSHeader.Context.FullBleed ->
                spacing.card.comfort.fullBleed
        }
    // cardPadding is read as a pair: first holds the horizontal padding and second the vertical
    // padding.
    Row(
        modifier =
            modifier.padding(
                horizontal = cardPadding.first,
                vertical = cardPadding.second,
            ),
        horizontalArrangement =
            Arrangement.spacedBy(
                spacing.gap.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the content has both a label and a description, the box only takes the leftover
        // weight. If either is missing, it is also aligned to the row's bottom instead of the
        // centre, so the description-only preview sits on the bottom edge.
        Box(
            modifier =
                if (header.content.label != null && header.content.description != null) {
                    Modifier.weight(1f)
                } else {
                    Modifier
                        .weight(
                            1f,
                        ).align(Alignment.Bottom)
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            // The header's leftIcon overrides content.leftIcon through copy, so a null leftIcon
            // clears any icon already set on the content.
            renderContent(
                properties =
                    header.content.copy(
                        leftIcon = header.leftIcon,
                    ),
            )
        }

        // Binding rightSlot to a val lets each branch smart-cast to read its fields. None draws
        // nothing, and the weighted content box then fills the whole row.
        when (val rightSlot = header.rightSlot) {
            is DSHeader.RightSlot.IconButton -> {
                IconButton(
                    properties = rightSlot.properties,
                    state = rightSlot.state,
                    testTags = rightSlot.testTags,
                    onClick = rightSlot.onClick,
                )
            }

            is DSHeader.RightSlot.Button -> {
                Button(
                    properties = rightSlot.properties,
                    state = rightSlot.state,
                    testTags = rightSlot.testTags,
                    onClick = rightSlot.onClick,
                )
            }

            is DSHeader.RightSlot.None -> {}
        }
    }
}
