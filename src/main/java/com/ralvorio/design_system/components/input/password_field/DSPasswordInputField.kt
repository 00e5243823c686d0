/*
 * Defines size, configuration and state types for a password input built on DSBaseInputField, with
 * State adding a showPassword flag to the required base fields.
 */
package com.ralvorio.design_system.components.input.password_field

import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

object DSPasswordInputField {
    /**
     * order runs opposite to size: XL is 0 and Small is 3, so sorting ascending by order lists the
     * largest size first and the smallest last.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Small : Size(3)
        object Medium : Size(2)
        object Large : Size(1)
        object XL : Size(0)
    }

    data class Properties(
        val size: Size = Size.Medium,
        val label: StringData? = null,
        val helpText: DSBaseInputField.HelpTextProperties? = null,
    )

    data class State(
        override val text: TextFieldValue = TextFieldValue(""),
        override val isEnabled: Boolean = true,
        override val hasError: Boolean = false,
        val showPassword: Boolean = false,
    ) : DSBaseInputField.BaseState
}
