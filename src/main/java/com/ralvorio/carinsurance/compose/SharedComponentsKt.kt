/*
 * Draws the shared page header: a tertiary chevron-left icon button at the start that calls
 * onBackPress, and a tertiary close icon button at the end that calls onClosePress.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * Holds no state. Both buttons get a fresh default DSIconButton.State on every composition, so
 * this function never passes them a disabled or loading state.
 */
@Composable
fun PageHeader(onBackPress: () -> Unit, onClosePress: () -> Unit){
    // The two slots differ only in their icon and callback, so any style change must be made in
    // both blocks to keep them matching.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onBackPress,
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onClosePress,
            )
        })
}
