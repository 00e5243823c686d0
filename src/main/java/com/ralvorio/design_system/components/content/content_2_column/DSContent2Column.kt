/*
 * Holds the configuration types for the two-column content row. `Properties` carries the size, the
 * two strings and up to two optional icon buttons, and the composable reads all of them. `Size` is
 * a closed set of four objects, ordered from 0 to 3 through `SortableEnum`. `TestTags` has one
 * optional tag per child.
 */
package com.ralvorio.design_system.components.content.content_2_column

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

object DSContent2Column {
    data class Properties(
        val size: Size = Size.Medium,
        val label: StringData,
        val description: StringData,
        val labelIconButton: IconButton? = null,
        val descriptionIconButton: IconButton? = null,
    ) {
        /**
         * Maps one-to-one by name, so `Medium` gives `DSButton.Size.Medium`; the composable
         * applies this result to both icon buttons.
         */
        fun toButtonSize(): DSButton.Size = when (size) {
            Size.Large -> DSButton.Size.Large
            Size.Medium -> DSButton.Size.Medium
            Size.Small -> DSButton.Size.Small
            Size.XS -> DSButton.Size.XS
        }
    }

    /**
     * Its size in `properties` is overridden at render time by `toButtonSize`, so only its other
     * settings take effect.
     */
    data class IconButton(
        val properties: DSIconButton.Properties,
        val state: DSIconButton.State,
        val onClick: () -> Unit,
    )

    data class TestTags(
        val label: DSLabel.TestTags? = null,
        val description: DSLabel.TestTags? = null,
        val labelIconButton: DSIconButton.TestTags? = null,
        val descriptionIconButton: DSIconButton.TestTags? = null,
    )

    /**
     * The `order` runs from `Large` at 0 to `XS` at 3, so sorting by it puts larger sizes first.
     */
    sealed class Size(
        override val order: Int,
    ) : SortableEnum {
        object Large : Size(0)
        object Medium : Size(1)
        object Small : Size(2)
        object XS : Size(3)
    }
}
