/*
 * Turns label and click-handler pairs into a design-system tile footer. The first button is
 * primary and every later one is secondary, and the group stacks vertically once there is more
 * than one button.
 */
package com.ralvorio.creditmonitoring.di

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.StringData

fun footer(vararg buttons: Pair<StringData, () -> Unit>): DSTile.Footer {
    // Hierarchy depends only on position, so three pairs give Primary, Secondary, Secondary.
    val buttonsList = buttons.mapIndexed { index, button ->
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = button.first,
                size = DSButton.Size.Medium,
                hierarchy = if (index == 0) {
                    DSButton.Hierarchy.Primary
                } else {
                    DSButton.Hierarchy.Secondary
                },
            ),
            state = DSButton.State(),
            onClick = button.second,
        )
    }
    return DSTile.Footer(
        DSButtonGroup.Properties(
            buttons = buttonsList,
            vertical = buttons.size > 1,
        ),
        true,
    )
}
