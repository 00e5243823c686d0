/*
 * Builds the Auto Pay screens' shared UI pieces by filling design-system property objects with
 * fixed choices and handing them to the DS render calls, so callers supply only text, icons, click
 * handlers and modifiers. Most functions build a Properties value and render it at once with a
 * freshly made default State. The list item asks the private right-slot helper whether to show a
 * toggle. The sticky layout keeps a divider and footer below a main area that takes the leftover
 * height. getAutoPayGroupedButton is not composable and only returns a button description for a
 * button group to render.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * Shared Composable components for Auto Pay screens.
 */
internal object AutoPayComposeUtils {

    // ================================================================================================================
    // region :: Composable Components
    // ================================================================================================================

    @Composable
    fun AutoPayContent(
        size: DSContent.Size,
        modifier: Modifier = Modifier,
        heading: StringData? = null,
        bullets: StringData? = null,
    ) {
        // The arguments are positional, so they must follow the constructor's parameter order:
        // size, then the fixed left alignment, then heading, then bullets. Heading and bullets may
        // each be null and are passed through unchanged.
        val properties = DSContent.Properties(
            size,
            DSLabel.Alignment.Left,
            heading,
            bullets,
        )
        DS.renderContent(properties, modifier)
    }

    @Composable
    fun AutoPayIconButton(
        icon: ImageData,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The button uses the Tertiary hierarchy and shows only a standalone icon with no text
        // label.
        val properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = icon,
            ),
        )
        // A new default State is built on every composition, so this button keeps no state of its
        // own between recompositions.
        DS.IconButton(properties, DSIconButton.State(), modifier, onClick = onClick)
    }

    @Composable
    fun AutoPayListItem(
        leftSlotIcon: ImageData,
        label: StringData,
        description: StringData,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        // The right slot depends on onClick. If onClick is null, the row has no right slot. If it
        // is set, the row shows a toggle that calls onClick. The left slot is a large avatar
        // wrapping a large icon, and the right slot is forced to the small size.
        val properties =
            DSListItem.Properties(
                size = DSListItem.Size.Medium,
                rightSlot = getRightSlotProperties(onClick),
                leftSlot = DSAvatar.Properties(
                    Context.Standalone,
                    DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            icon = leftSlotIcon,
                        ),
                    ),
                    DSAvatar.Size.Large,
                ),
                content = DSContent.Properties(
                    label = label,
                    description = description,
                ),
                rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.Small,
            )

        // The state is a fresh default each time, so any selection or press state comes only from
        // the properties built above.
        DS.ListItem(
            properties = properties,
            modifier = modifier,
            state = DSListItem.State(),
        )
    }

    @Composable
    fun AutoPayPageTitle(title: StringData, modifier: Modifier = Modifier) {
        // Page titles are always centered, unlike AutoPayContent, which is left-aligned.
        val properties = DSLabel.Properties(
            alignment = DSLabel.Alignment.Center,
            stringData = title,
        )
        DS.Label(properties, modifier)
    }

    @Composable
    fun AutoPaySmallButton(
        label: StringData,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Every small button is Secondary at XS size and always shows the up-right arrow icon on
        // its right.
        val properties = DSButton.Properties(
            label = label,
            hierarchy = DSButton.Hierarchy.Secondary,
            size = DSButton.Size.XS,
            rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight),
        )
        DS.Button(properties, DSButton.State(), modifier, onClick = onClick)
    }

    @Composable
    fun AutoPayStickyComponent(
        mainContent: @Composable () -> Unit,
        stickyContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The white background is added after the caller's modifier, so any padding the caller
        // passes sits outside the white area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.background(Color.White),
        ) {
            // weight(1f) gives the main content whatever height is left after the footer is
            // measured, which keeps the footer at the bottom of the column.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(1f),
            ) {
                mainContent()
            }
            // This box is only as tall as the divider plus the sticky content.
            Box(contentAlignment = Alignment.BottomCenter) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The divider spans the full width. Only the sticky content below it gets the
                    // 24 dp side padding.
                    Divider()
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    ) {
                        stickyContent()
                    }
                }
            }
        }
    }

    // endregion

    // ================================================================================================================
    // region :: Helpers
    // ================================================================================================================

    private fun getRightSlotProperties(onToggleSlotClicked: (() -> Unit)?): DSListItem.RightSlot {
        // A null callback means the list item gets no right slot at all.
        if (onToggleSlotClicked == null) return DSListItem.RightSlot.None

        // The toggle's properties and state are fixed here and never come from the caller, so the
        // callback is the only part that varies. The lambda calls the smart-cast, non-null
        // callback.
        return DSListItem.RightSlot.ToggleSlot(
            props = DSToggleSwitch.Properties(),
            state = DSToggleSwitch.State(true, true),
            onClicked = { onToggleSlotClicked() },
        )
    }

    @Composable
    private fun Divider(modifier: Modifier = Modifier) {
        // The divider is a 1 dp line of black at 8% opacity, and the caller's modifier is applied
        // before these settings.
        Box(
            modifier
                .background(Color.Black.copy(alpha = 0.08f))
                .height(1.dp)
                .fillMaxWidth())
    }

    /**
     * This function is not composable, so it can be called outside composition. It sets no icon
     * and uses a default State; the DSButtonGroup that receives the result is what renders it.
     */
    fun getAutoPayGroupedButton(
        hierarchy: DSButton.Hierarchy,
        size: DSButton.Size,
        label: StringData,
        onClick: () -> Unit,
    ): DSButtonGroup.Button {
        return DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = label,
                size = size,
                hierarchy = hierarchy,
            ),
            state = DSButton.State(),
            onClick = onClick,
        )
    }

    // endregion
}
