package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.layout.C
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.text.a0
import androidx.compose.material.r0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.google.android.gms.internal.mlkit_vision_barcode.b5

/**
 * Always enabled; this variant exposes no enabled parameter.
 */
@Composable
fun AnnotatedTextButton(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    typography: RalvorioTypography = RalvorioTypography.Cta2,
    annotations: Map<String, a0>,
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
 * Plain strings carry no annotations, so an empty map is passed.
 */
@Composable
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

@Composable
fun InnerRalvorioTextButton(
    text: CharSequence,
    modifier: Modifier,
    color: Color,
    typography: RalvorioTypography,
    enabled: Boolean,
    annotations: Map<String, a0>,
    onClick: () -> Unit,
) {
    // When disabled, the caller's color is replaced by the theme's disabled content color.
    val textColor = if (enabled) color else RalvorioTheme.colors.buttonDisabledColor

    b5.c(
        onClick = onClick,
        modifier = modifier.f(
            RalvorioTextButtonDimensions.ButtonHeight
        ),
        enabled = enabled,
        colors = r0.c(
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0f),
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0f),
            RalvorioTheme.colors.textButtonTint.copy(alpha = 0.38f),
        ),
    ) {
        // Dispatches on runtime type: only an AnnotatedString keeps its annotations map, while any
        // other CharSequence is flattened with toString() and the map is ignored.
        when (text) {
            is AnnotatedString -> RalvorioAnnotatedText(
                text = text,
                typography = typography,
                modifier = Modifier.C(RalvorioTextButtonDimensions.ButtonPadding),
                color = textColor,
                annotations = annotations,
            )
            else -> RalvorioText(
                text = text.toString(),
                typography = typography,
                modifier = Modifier.C(RalvorioTextButtonDimensions.ButtonPadding),
                color = textColor,
            )
        }
    }
}
