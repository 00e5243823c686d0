/*
 * Supplies a landing page back-arrow slot. It is a tertiary icon button that shows the filled
 * left-arrow vector, tinted with the primary content colour.
 */
package com.ralvorio.design_system.components.containers.landing_page

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ofVector
import com.ralvorio.design_system.theme.DS

object LandingPageBackArrowSlot {

    @Composable
    fun DS.content() {
        val leftArrow = ofVector(Icons.Filled.KeyboardArrowLeft)
        // The icon uses the standalone context and is passed into the button properties below.
        val icon = DSIcon.Properties(
            icon = leftArrow,
            context = Context.Standalone,
            tintColor = DS.colors.content.primary
        )
        val properties = DSIconButton.Properties(hierarchy = DSButton.Hierarchy.Tertiary, icon = icon)
        val state = DSIconButton.State()

        // The click handler is empty, so pressing the button does nothing. A new default State is
        // built on every composition.
        IconButton(properties = properties, state = state, onClick = {})
    }
}
