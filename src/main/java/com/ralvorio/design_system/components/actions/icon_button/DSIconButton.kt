/*
 * Holds the settings an icon button is built from: how it looks, its state flags and its test
 * tags. The icon to draw comes from toIconProperties, which copies the caller's icon and sets its
 * size to match the button size.
 */
package com.ralvorio.design_system.components.actions.icon_button

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.IconColorOverride

public object DSIconButton {
    public data class Properties(
        val size: DSButton.Size = DSButton.Size.Medium,
        val hierarchy: DSButton.Hierarchy = DSButton.Hierarchy.Primary,
        val icon: DSIcon.Properties,
        val iconColorOverride: IconColorOverride = IconColorOverride.ContentColor
    ) {
        // The icon properties with the icon size matching the button size.
        internal fun toIconProperties(): DSIcon.Properties {
            // Each button size picks the icon size of the same name, so Small gives
            // DSIcon.Size.Small. The when has no else branch, so a new button size will not
            // compile until it is mapped here.
            val iconSize = when (size) {
                DSButton.Size.XXL -> DSIcon.Size.XXL
                DSButton.Size.XL -> DSIcon.Size.XL
                DSButton.Size.Large -> DSIcon.Size.Large
                DSButton.Size.Medium -> DSIcon.Size.Medium
                DSButton.Size.Small -> DSIcon.Size.Small
                DSButton.Size.XS -> DSIcon.Size.XS
            }
            // copy keeps every other field of the given icon and replaces only its size, so any
            // size set on icon is overridden.
            return icon.copy(size = iconSize)
        }
    }

    public data class State(
        val enabled: Boolean = true,
        val visible: Boolean = true,
        val forcePressedState: Boolean = false,
        val active: Boolean = false
    )

    public data class TestTags(
        val iconButton: String = ""
    )
}
