/*
 * Configuration types for a simple stepper input: a size scale, the current value and which steps
 * are allowed, display properties, and test tags. Only Size has behavior, mapping each step onto
 * the matching button size.
 */
package com.ralvorio.design_system.components.input.stepper

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

object DSSimpleStepper {
    /**
     * Order runs opposite to size: XS has 5 and XXL has 0, so a larger size gets a lower order.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object XS : Size(order = 5)
        object Small : Size(order = 4)
        object Medium : Size(order = 3)
        object Large : Size(order = 2)
        object XL : Size(order = 1)
        object XXL : Size(order = 0)

        /**
         * The when is exhaustive over the sealed objects, so adding a Size subclass requires a new
         * branch here.
         */
        fun toButtonSize(): DSButton.Size {
            return when (this) {
                XS -> DSButton.Size.XS
                Small -> DSButton.Size.Small
                Medium -> DSButton.Size.Medium
                Large -> DSButton.Size.Large
                XL -> DSButton.Size.XL
                XXL -> DSButton.Size.XXL
            }
        }
    }

    /**
     * A null value means no number is held; by default decrementing is off while incrementing is
     * on.
     */
    data class State(
        val value: Long? = null,
        val enabled: Boolean = true,
        val canDecrement: Boolean = false,
        val canIncrement: Boolean = true,
        val hasError: Boolean = false
    )

    /**
     * Only content is required; size defaults to Medium and stretched to true.
     */
    data class Properties(
        val content: DSContentV2.Properties,
        val placeholder: StringData? = null,
        val helpProperties: DSTextField.HelpRowProperties? = null,
        val size: Size = Size.Medium,
        val stretched: Boolean = true,
        val testTags: TestTags? = null
    )

    /**
     * Left and right icon buttons get separate tags, alongside the tags of the content.
     */
    data class TestTags(
        val leftIconButton: DSIconButton.TestTags,
        val rightIconButton: DSIconButton.TestTags,
        val content: DSContentV2.TestTags
    )
}
