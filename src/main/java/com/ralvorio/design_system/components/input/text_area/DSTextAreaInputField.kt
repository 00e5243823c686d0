/*
 * Describes the text area built on the base input field: its properties and its own size scale.
 * renderTextAreaInputField maps each size one-to-one onto DSBaseInputField.Size.
 */
package com.ralvorio.design_system.components.input.text_area

import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

/**
 * Text area input field component with support for multi-line text input
 */
object DSTextAreaInputField {
    /**
     * The default minLines of 3 and maxLines of 10 already sit inside the 3..10 and 5..20 ranges
     * that renderTextAreaInputField clamps to, so both pass through unchanged.
     */
    data class Properties(
        val size: Size = Size.Medium,
        val label: StringData? = null,
        val helpTextProperties: DSBaseInputField.HelpTextProperties? = null,
        val counterProperties: DSBaseInputField.HelpTextCounter? = null,
        val minLines: Int = 3,
        val maxLines: Int = 10,
    )

    /**
     * order runs from 0 for XL to 3 for Small, so ordering by it lists sizes largest first.
     */
    sealed class Size(
        override val order: Int,
    ) : SortableEnum {
        object XL : Size(0)
        object Large : Size(1)
        object Medium : Size(2)
        object Small : Size(3)
    }
}
