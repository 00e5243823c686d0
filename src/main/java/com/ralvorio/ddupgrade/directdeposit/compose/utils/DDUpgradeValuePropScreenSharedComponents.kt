/*
 * Renders two stateless design-system pieces for direct deposit value prop screens: a tertiary
 * icon button and a header row with an icon avatar beside a label and description. Callers supply
 * the icon, the strings and the click handler. Nothing is stored between calls, so each
 * recomposition rebuilds the properties from the arguments.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.utils

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

/**
 * An object groups the composables so callers reach them through its name; it holds no fields.
 */
object DDUpgradeValuePropScreenSharedComponents {

    @Composable
    fun DDValuePropIconButton(icon: ImageData, onClick: () -> Unit) {
        // The button state is built with DSIconButton.State's default arguments, so callers cannot
        // change that state here. onClick is handed through unchanged, so the caller owns all
        // click behaviour.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = icon,
                )
            ),
            state = DSIconButton.State(),
            onClick = onClick,
        )
    }

    @Composable
    fun DDValuePropLineItem(
        label: StringData,
        description: StringData,
        icon: ImageData,
    ) {
        // The icon is wrapped twice, first as DSIcon properties and then as an avatar type. That
        // avatar fills the header's left slot at medium size, to the left of the medium,
        // left-aligned label and description.
        DS.Header(
            properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = label,
                    description = description,
                ),
                leftSlot = DSAvatar.Properties(
                    context = Context.Standalone,
                    type = DSAvatar.Type.IconProperties(
                        DSIcon.Properties(
                            context = Context.Standalone,
                            icon = icon,
                        )
                    ),
                    size = DSAvatar.Size.Medium,
                ),
            )
        )
    }
}
