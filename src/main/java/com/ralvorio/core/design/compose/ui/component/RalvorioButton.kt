/*
 * Draws a themed, pill-shaped button with an optional leading icon and a text label.
 * RalvorioButton fills in the defaults and hands off to InnerRalvorioButton. InnerRalvorioButton
 * watches its own interaction source to switch the background between the pressed and normal theme
 * colors, and picks the label color from the primary flag. Every color, spacing and text style
 * comes from RalvorioTheme and RalvorioTypography.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Public entry point that supplies the defaults and forwards every argument unchanged to
 * InnerRalvorioButton.
 */
@Composable
fun RalvorioButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int? = null,
    primary: Boolean = true,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    InnerRalvorioButton(
        text = text,
        modifier = modifier,
        icon = icon,
        primary = primary,
        onClick = onClick,
        isEnabled = isEnabled
    )
}

/**
 * The Button and the press-state collector share one interaction source, so the background changes
 * while a press is held; when disabled, the Button switches to the disabled colors passed to
 * ButtonDefaults instead.
 */
@Composable
fun InnerRalvorioButton(
    text: String,
    modifier: Modifier,
    @DrawableRes
    icon: Int?,
    primary: Boolean,
    onClick: () -> Unit,
    isEnabled: Boolean
) {
    // Remembered so the same source survives recomposition; a new source on every pass would drop
    // the pressed state it is tracking.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true on press and false on release or cancel, and each change recomposes this button
    // with the other background.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only the background reacts to the press; the label color stays the same.
    val containerColor = if (isPressed) {
        RalvorioTheme.colors.buttonColorPressed
    } else {
        RalvorioTheme.colors.buttonColor
    }

    // With primary false, the label uses buttonDisabledColor even on an enabled button. This color
    // is set directly on the text below rather than through the Button's content color.
    val contentColor = if (primary)
        RalvorioTheme.colors.buttonContent
    else
        RalvorioTheme.colors.buttonDisabledColor

    // A 60.dp radius on a button capped at 60.dp tall gives fully rounded ends.
    Button(
        modifier = modifier.heightIn(max = 60.dp),
        onClick = onClick,
        enabled = isEnabled,
        interactionSource = interactionSource,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = RalvorioTheme.colors.buttonContent,
            disabledBackgroundColor = RalvorioTheme.colors.buttonDisabledBackgroundColor,
            disabledContentColor = RalvorioTheme.colors.buttonDisabledColor
        ),
        shape = RoundedCornerShape(size = 60.dp),
    ) {
        // The horizontal padding insets the icon and label from the rounded ends of the button.
        Row(
            modifier = Modifier
                .padding(horizontal = RalvorioTheme.dimensions.paddingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null icon, neither the icon nor its spacer is drawn, so the label starts
            // right at the row padding. The icon has no content description, so only the label
            // text is exposed to accessibility services.
            icon?.let {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.size(RalvorioTheme.dimensions.paddingXSmall))
            }

            // Center alignment applies inside the text's own bounds; the row still places the text
            // after the icon, from the start.
            RalvorioText(
                text = text,
                typography = RalvorioTypography.Cta1,
                textAlign = TextAlign.Center,
                color = contentColor
            )
        }
    }
}
