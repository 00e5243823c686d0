/*
 * Builds the speed selection page header. pageHeaderLambda exposes the internal pageHeaderContent
 * slot publicly. SpeedSelectionPageHeader draws a design system PageHeader whose start slot holds
 * a tertiary chevron-left icon button wired to the caller's back action.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons

/**
 * Public alias of the internal pageHeaderContent, so code outside the module can reuse the same
 * slot content.
 */
public val pageHeaderLambda: @Composable DS.() -> Unit = pageHeaderContent

@Composable
fun SpeedSelectionPageHeader(onBackPress: () -> Unit) {
    // The empty trailing lambda leaves PageHeader's final content parameter blank.
    DS.PageHeader(
        startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackPress
            )
        }
    ) {}
}
