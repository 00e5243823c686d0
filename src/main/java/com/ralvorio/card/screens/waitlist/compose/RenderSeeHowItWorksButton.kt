/*
 * Lays out the see-how-it-works call to action as a left-aligned, vertically centred row: styled
 * text followed by a small right-arrow icon. It is a RowScope extension, so it can only be called
 * inside another Row, where it adds this nested row.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvorio.card.R
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

@Composable
fun RowScope.renderSeeHowItWorksButton() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text style is set inline rather than from a typography token. It uses a bundled
        // regular font file at weight W600, 14sp on a 20sp line with slightly negative letter
        // spacing, and takes the theme's inverse primary foreground colour.
        WaitlistDashboardText(
            fontFamily = FontFamily(Font(R.font.ralvorio_mori_regular)),
            fontWeight = FontWeight.W600,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = (-0.25).sp,
            color = DS.colors.foreground.inverse.primary.value(),
            text = stringResource(R.string.see_how_it_works),
        )
        // With a null contentDescription the arrow carries no accessibility label. It is tinted
        // white, sized 16 square and padded by 8 on each side horizontally.
        Image(
            modifier = Modifier
                .padding(horizontal = DS.tokens.global.spacing._8)
                .size(DS.tokens.global.spacing._16),
            painter = DSIcons.Arrows.arrowRight.painter(),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White),
        )
    }
}
