/*
 * Holds a click callback and, when an instance is invoked during composition, draws a tertiary
 * design-system icon button showing a help-circle icon that sends each tap to that callback.
 */
package com.ralvorio.documents.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

// Page header content: a help icon button that calls onClick.
class HeaderHelpButtonLambda(val onClick: () -> Unit) {
    /**
     * The invoke operator lets header code call an instance like a composable function, as
     * helpButton(ds), so it may only be called from inside composition.
     */
    @Composable
    operator fun invoke(ds: DS) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.Navigation.helpCircle,
                ),
            ),
            onClick = onClick,
            state = DSIconButton.State(),
        )
    }
}
