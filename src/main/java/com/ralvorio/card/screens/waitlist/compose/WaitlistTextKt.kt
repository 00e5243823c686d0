package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.ralvorio.design_system.theme.DS

/**
 * Has no members, so it carries no state or behaviour of its own.
 */
class WaitlistTextKt

/**
 * Dashboard text in the face, weight and size the caller passes; colour defaults to the design
 * system's primary foreground, line height and letter spacing to the font's own.
 */
@Composable
fun WaitlistDashboardText(
    fontFamily: FontFamily,
    fontWeight: FontWeight,
    fontSize: TextUnit,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = DS.colors.foreground.primary.value(),
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    align: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textAlign = align,
        lineHeight = lineHeight,
    )
}
