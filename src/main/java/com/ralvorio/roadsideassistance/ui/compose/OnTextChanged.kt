/*
 * Stores each edited TextFieldValue in the shared text-field state, then reports just its text to
 * the caller.
 */
package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.text_field.DSTextField
import kotlin.jvm.functions.Function1

private class OnTextChanged(
    private val onValueChange: (String) -> Unit,
    private val state: MutableState<DSTextField.State>,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        // Storing the whole value keeps the selection as well as the text, and this runs before
        // the callback.
        state.value = state.value.copy(textFieldContent = value)
        onValueChange(value.text)
    }
}
