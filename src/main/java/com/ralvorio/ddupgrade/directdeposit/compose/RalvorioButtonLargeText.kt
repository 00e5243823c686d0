/*
 * Draws a rounded Material button with one line of H2 theme text. RalvorioButtonLargeText only
 * forwards to InnerRalvorioButton. That function creates an interaction source, hands it to Button
 * and watches it, so the background switches to the theme's pressed color while a press is held.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
fun RalvorioButtonLargeText(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit
) {

    InnerRalvorioButton(text, modifier, onClick)
}

@Composable
fun InnerRalvorioButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Remembered so one instance survives recomposition. Button writes press interactions into it
    // and collectIsPressedAsState reads them, so both must share this object.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Reading isPressed makes this recompose on each press and release, switching between
    // buttonColorPressed and Color.Unspecified.
    val backgroundColor = if (isPressed) RalvorioTheme.colors.buttonColorPressed else Color.Unspecified
    val textColor: Color = RalvorioTheme.colors.buttonContent



    // Gives a 60dp minimum height only where the caller's modifier leaves the minimum height
    // unset.
    val buttonModifier = modifier.defaultMinSize(minHeight = 60.dp)

    // The 60dp corner radius is at least half of the 60dp minimum height, so the ends stay fully
    // round; at 60dp tall each corner is clamped to 30dp.
    val buttonShape = RoundedCornerShape(60.dp)
    val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = RalvorioTheme.colors.buttonContent,
            disabledBackgroundColor = RalvorioTheme.colors.buttonDisabledBackgroundColor,
            disabledContentColor = RalvorioTheme.colors.buttonDisabledColor
    )

    // enabled is fixed to true, so every click reaches onClick.
    Button(onClick = onClick,
            modifier = buttonModifier,
            enabled = true,
            interactionSource = interactionSource,
            shape = buttonShape,
            colors = buttonColors
    ) {
        // The text sits inside the theme's horizontal padding, placed at the start and centered
        // vertically.
        Row(
                modifier = Modifier
                        .padding(horizontal = RalvorioTheme.dimensions.horizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            RalvorioText(
                    text = text,
                    typography = RalvorioTypography.H2,
                    color = textColor,
                    textAlign = TextAlign.Center
            )
        }
    }
}
