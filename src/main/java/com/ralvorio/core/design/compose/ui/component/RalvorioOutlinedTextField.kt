/*
 * Wraps the Material OutlinedTextField: it turns the RalvorioTypography into a text style and
 * passes every other argument through unchanged. Callers must supply enabled, keyboard options,
 * maxLines, shape and colors themselves; only the modifier, visual transformation, keyboard
 * actions and interaction source have defaults.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.toTextStyle

@Composable
fun RalvorioOutlinedTextField(
    modifier: Modifier = Modifier,
    value: String,
    typography: RalvorioTypography,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape,
    colors: TextFieldColors
) {
    // A caller that passes its own interaction source can watch focus and press state from
    // outside; otherwise the remembered default keeps that state across recompositions. The text
    // style is rebuilt from typography on every recomposition.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = typography.toTextStyle(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        visualTransformation = visualTransformation
    )
}
