package com.ralvorio.design_system.components.input.text_field

import androidx.compose.foundation.interaction.l
import androidx.compose.foundation.shape.f
import androidx.compose.foundation.text.h0
import androidx.compose.foundation.text.i0
import androidx.compose.material.Q3
import androidx.compose.material.T0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.U
import androidx.compose.ui.text.input.H
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Exactly one input pair is used per call. With a non-null textFieldState, value and onValueChange
 * are ignored; with null, onTextFieldValueChanged is ignored.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    textFieldState: TextFieldValue?,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: U,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)? = null,
    singleLine: Boolean,
    visualTransformation: H,
    keyboardActions: i0,
    keyboardOptions: h0,
    readOnly: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: l,
    shape: f,
    colors: T0,
) {
    // A given field state selects the state-based overload; otherwise the plain string value is used.
    if (textFieldState != null) {
        // The fifth argument is a fixed false that no parameter controls. The arguments before
        // interactionSource are positional, so they must keep this order.
        Q3.a(
            textFieldState,
            onTextFieldValueChanged,
            modifier,
            enabled,
            false,
            textStyle,
            label,
            leadingIcon,
            trailingIcon,
            placeholder,
            singleLine,
            visualTransformation,
            keyboardActions,
            keyboardOptions,
            readOnly,
            maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    } else {
        // This call has no fixed false after enabled, so later positions sit one earlier than in
        // the other branch. Keep both lists aligned when adding parameters.
        Q3.b(
            value,
            onValueChange,
            modifier,
            enabled,
            textStyle,
            label,
            leadingIcon,
            trailingIcon,
            placeholder,
            singleLine,
            visualTransformation,
            keyboardActions,
            keyboardOptions,
            readOnly,
            maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    }
}
