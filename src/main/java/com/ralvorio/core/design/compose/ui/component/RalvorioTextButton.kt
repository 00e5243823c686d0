/*
 * Provides themed text buttons through three public entry points that differ in text type, default
 * color and whether enabled can vary. All three forward to InnerRalvorioTextButton. It picks the
 * text color from the enabled flag and sizes a Material TextButton to a fixed height. Inside, it
 * draws either annotated text with inline content or plain text, padded.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import androidx.compose.ui.unit.dp

/**
 * Always enabled; the annotations map is passed on as links to RalvorioAnnotatedText for the
 * inline content referenced by text.
 */
@Composable
@JvmName("AnnotatedTextButton")
fun AnnotatedTextButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    typography: RalvorioTypography = RalvorioTypography.Cta2,
    annotations: Map<String, InlineTextContent>,
    color: Color = RalvorioTheme.colors.buttonColor,
    onClick: () -> Unit,
) = InnerRalvorioTextButton(
    text = text,
    modifier = modifier,
    color = color,
    typography = typography,
    enabled = true,
    annotations = annotations,
    onClick = onClick,
)

/**
 * Plain string variant; an empty map is passed because a String never reaches the annotated
 * branch.
 */
@Composable
@JvmName("RalvorioTextButton")
fun RalvorioTextButton(
    text: String,
    modifier: Modifier = Modifier,
    typography: RalvorioTypography = RalvorioTypography.Cta2,
    color: Color = RalvorioTheme.colors.buttonColor,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = InnerRalvorioTextButton(
    text = text,
    modifier = modifier,
    color = color,
    typography = typography,
    enabled = enabled,
    annotations = emptyMap(),
    onClick = onClick,
)

/**
 * Unlike RalvorioTextButton, enabled has no default, and color defaults to the secondary text button
 * color.
 */
@Composable
@JvmName("RalvorioTextButtonWithColor")
fun RalvorioTextButtonWithColor(
    text: String,
    modifier: Modifier = Modifier,
    typography: RalvorioTypography = RalvorioTypography.Cta2,
    color: Color = RalvorioTheme.colors.contentSecondary,
    enabled: Boolean,
    onClick: () -> Unit,
) = InnerRalvorioTextButton(
    text = text,
    modifier = modifier,
    color = color,
    typography = typography,
    enabled = enabled,
    annotations = emptyMap(),
    onClick = onClick,
)

/**
 * Takes CharSequence so both text kinds share one body; the runtime type of text, not the
 * annotations map, chooses the text composable.
 */
@Composable
fun InnerRalvorioTextButton(
    text: CharSequence,
    modifier: Modifier,
    color: Color,
    typography: RalvorioTypography,
    enabled: Boolean,
    annotations: Map<String, InlineTextContent>,
    onClick: () -> Unit,
) {
    // A disabled button ignores the caller's color, so RalvorioTextButtonWithColor(enabled =
    // false) still draws buttonDisabledColor.
    val textColor = if (enabled) color else RalvorioTheme.colors.buttonDisabledColor

    // Material's positional order is background, content, disabled content, here textButtonTint at
    // alpha 0, 0 and 0.38.
    TextButton(
        onClick = onClick,
        modifier = modifier.height(
            RalvorioTextButtonDimensions.ButtonHeight.dp
        ),
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0f),
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0f),
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0.38f),
        ),
    ) {
        // An AnnotatedString keeps its spans; any other CharSequence is flattened with toString,
        // losing styling.
        when (text) {
            is AnnotatedString -> RalvorioAnnotatedText(
                text = text,
                typography = typography,
                modifier = Modifier.padding(RalvorioTextButtonDimensions.ButtonPadding.dp),
                color = textColor,
                links = annotations,
            )
            else -> RalvorioText(
                text = text.toString(),
                typography = typography,
                modifier = Modifier.padding(RalvorioTextButtonDimensions.ButtonPadding.dp),
                color = textColor,
            )
        }
    }
}
