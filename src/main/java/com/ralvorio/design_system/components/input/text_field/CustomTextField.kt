/*
 * Renders a Material TextField through one composable that works either with a plain String or
 * with a TextFieldValue carrying the text and its selection. The only logic is a null check on
 * textFieldState, which picks the overload for this composition. Every other parameter is passed
 * on unchanged to whichever overload runs.
 */
package com.ralvorio.design_system.components.input.text_field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The caller must pass both callbacks, but only one is ever called. When textFieldState is
 * non-null, value and onValueChange are ignored. When it is null, onTextFieldValueChanged is never
 * called. The check runs on each recomposition, so a state that switches between null and non-null
 * also switches the overload. Defaults apply only to trailingIcon, placeholder, isError, readOnly
 * and maxLines (Int.MAX_VALUE); every other argument is required.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    textFieldState: TextFieldValue?,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    readOnly: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource,
    shape: CornerBasedShape,
    colors: TextFieldColors,
) {
    // A given field state selects the state-based overload; otherwise the plain string value is used.
    if (textFieldState != null) {
        // This branch passes the TextFieldValue object, so each edit reaches
        // onTextFieldValueChanged with its selection and composition as well as its text. The
        // value string plays no part here.
        TextField(
            value = textFieldState,
            onValueChange = onTextFieldValueChanged,
            modifier = modifier,
            enabled = enabled,
            isError = isError,
            textStyle = textStyle,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            readOnly = readOnly,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    } else {
        // This branch passes only the String, so onValueChange gets the new text without any
        // selection or composition.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            isError = isError,
            textStyle = textStyle,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            readOnly = readOnly,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors
        )
    }
}
