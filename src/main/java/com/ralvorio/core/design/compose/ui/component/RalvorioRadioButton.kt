/*
 * Wraps the Material radio button so it uses theme colors unless the caller passes its own. A null
 * onClick goes straight to RadioButton.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import androidx.compose.material.RadioButtonDefaults

@Composable
fun RalvorioRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    colors: RadioButtonColors? = null,
) {
    // The selected and unselected states share the theme's radioButton color. The disabled state
    // uses the same color at ContentAlpha.disabled alpha.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = colors ?: RadioButtonDefaults.colors(
            selectedColor = RalvorioTheme.colors.radioButton,
            unselectedColor = RalvorioTheme.colors.radioButton,
            disabledColor = RalvorioTheme.colors.radioButton.copy(alpha = ContentAlpha.disabled),
        ),
    )
}
