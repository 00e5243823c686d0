/*
 * Renders an expandable accordion row as a full-width Column: a list item header whose right-slot
 * icon reflects the open state, followed by a body that is shown only while open. The open flag
 * lives in local remembered state seeded from state.open, so a click toggles the row at once. Each
 * toggle is then reported through onOpenChange with the new value. The caller's state.open only
 * resets that flag when it changes.
 */
@file:JvmName("AccordionItemKt")

package com.ralvorio.design_system.components.containers.accordion_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Size maps one-to-one onto both the list item size and the icon size, and state.enabled is
 * forwarded to the header. For example, if the caller keeps open = true and the user collapses the
 * row, the remember key is unchanged, so isOpen stays false until the caller passes a different
 * open value.
 */
@Composable
public fun DS.accordionItem(
    properties: DSAccordionItem.Properties,
    onOpenChange: (isOpen: Boolean) -> Unit,
    state: DSAccordionItem.State,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Re-initialised whenever the caller's open state changes
    var isOpen: Boolean by remember(state.open) { mutableStateOf(state.open) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colors.background.primary.toColor(),
                shape = RectangleShape
            )
    ) {
        // Clicking the header flips isOpen before calling onOpenChange, so the callback receives
        // the value now displayed. The icon is chosen from isOpen: a named lookup through
        // DSIcons.getIcon while open, and DSIcons.Arrows.arrowCircleDown while closed.
        DS.ListItem(
            properties = DSListItem.Properties(
                size = when (properties.size) {
                    DSAccordionItem.Size.Medium -> DSListItem.Size.Medium
                    DSAccordionItem.Size.Small -> DSListItem.Size.Small
                    DSAccordionItem.Size.XS -> DSListItem.Size.XS
                },
                context = DSListItem.ListItemContext.Standalone,
                rightSlot = DSListItem.RightSlot.IconSlot(
                    props = DSIcon.Properties(
                        size = when (properties.size) {
                            DSAccordionItem.Size.Medium -> DSIcon.Size.Medium
                            DSAccordionItem.Size.Small -> DSIcon.Size.Small
                            DSAccordionItem.Size.XS -> DSIcon.Size.XS
                        },
                        icon = if (isOpen) DSIcons.getIcon("arrow-circle-right") else DSIcons.Arrows.arrowCircleDown
                    )
                ),
                content = properties.content,
            ),
            state = DSListItem.State(
                enabled = state.enabled
            ),
            onClick = {
                isOpen = !isOpen
                onOpenChange(isOpen)
            }
        )

        // The body uses AnimatedVisibility's default enter and exit animations, and its content
        // leaves composition once the exit animation finishes.
        androidx.compose.animation.AnimatedVisibility(
            visible = isOpen,
        ) {
            Column {
                Spacer(modifier = Modifier.height(spacing.y.small))

                // The horizontal inset is taken from the vertical spacing scale: FullBleed uses
                // spacing.y.medium and Margin uses spacing.y.large.
                val horizontalPadding = when (properties.margin) {
                    is DSAccordionItem.Type.FullBleed -> DS.spacing.y.medium
                    is DSAccordionItem.Type.Margin -> DS.spacing.y.large
                }

                Box(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                ) {
                    content()
                }

                // A large bottom gap and then a divider close the expanded body, so the divider
                // appears only while the row is open.
                Spacer(modifier = Modifier.height(spacing.y.large))

                divider()
            }
        }
    }
}
