/*
 * Describes a search input field's setup as a size from XL to Small plus optional help text. Each
 * size maps to the icon size of the same name.
 */
package com.ralvorio.design_system.components.input.search

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum

object DSSearchInputField {
    data class Properties(
        val size: Size = Size.Medium,
        val helpText: DSBaseInputField.HelpTextProperties? = null,
    )

    /**
     * Order runs from 0 for XL to 3 for Small, so sorting by ascending order lists the sizes from
     * largest to smallest.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object XL : Size(order = 0)
        object Large : Size(order = 1)
        object Medium : Size(order = 2)
        object Small : Size(order = 3)

        fun toIconSize(): DSIcon.Size {
            /**
             * No else branch is needed because the sealed class has exactly these four objects,
             * and a new size will not compile until it gets a branch here.
             */
            return when (this) {
                XL -> DSIcon.Size.XL
                Large -> DSIcon.Size.Large
                Medium -> DSIcon.Size.Medium
                Small -> DSIcon.Size.Small
            }
        }
    }
}
