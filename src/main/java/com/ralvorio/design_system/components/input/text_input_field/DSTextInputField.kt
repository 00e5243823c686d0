/*
 * Defines the text input field's configuration types. The Size objects carry sort orders from 0
 * for XL to 3 for Small. Properties defaults to Medium size and leaves the label, placeholder,
 * help text and icon absent.
 */
package com.ralvorio.design_system.components.input.text_input_field

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

object DSTextInputField {

    /**
     * Each subclass is a singleton, so exhaustive when expressions over Size need no else branch.
     */
    sealed class Size(final override val order: Int): SortableEnum {

        object XL : Size(0)
        object Large : Size(1)
        object Medium : Size(2)
        object Small : Size(3)

    }

    data class Properties(
        val size: Size = Size.Medium,
        val label: StringData? = null,
        val placeHolder: StringData? = null,
        val helpText: DSBaseInputField.HelpTextProperties? = null,
        val icon: DSIcon.Properties? = null,
    ) {

    }

}
