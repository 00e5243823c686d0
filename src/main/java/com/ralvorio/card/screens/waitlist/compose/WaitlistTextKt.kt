package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.landemex.R

/**
 * Has no members, so it carries no state or behaviour of its own.
 */
class WaitlistTextKt

/**
 * Waitlist tile text in the Mori face, at the size, line height, weight and colour the tile passes.
 */
@Composable
fun WaitlistTileMoriText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    fontWeight: FontWeight,
    color: Color,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(R.font.ralvorio_mori_regular)),
        lineHeight = lineHeight,
    )
}
