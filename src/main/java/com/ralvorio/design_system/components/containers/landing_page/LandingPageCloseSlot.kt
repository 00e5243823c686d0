package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object LandingPageCloseSlot {

    @Composable
    fun DS.content() {
        // This is the same tertiary icon button as LandingPageBackArrowSlot, but its vector is the
        // close icon. The click handler is empty, so tapping it has no effect.
        val icon = DSIcon.Properties(
            icon = ofVector(Icons.Filled.Close),
            context = Context.Standalone,
            tintColor = DS.colors.content.primary
        )
        val properties = DSIconButton.Properties(hierarchy = DSButton.Hierarchy.Tertiary, icon = icon)
        val state = DSIconButton.State()

        IconButton(properties = properties, state = state, onClick = {})
    }
}
