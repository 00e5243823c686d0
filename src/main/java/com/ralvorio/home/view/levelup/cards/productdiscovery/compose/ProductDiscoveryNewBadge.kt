/*
 * Draws a small pill-shaped label holding the localized "new" string. An outer box is clipped to a
 * pill and filled white. A 3dp inset lets that white show as a ring around an inner black pill.
 * The inner pill holds a single line of white 12sp Lato bold text.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery.compose

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.smallSpacing
import com.ralvorio.home.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.res.stringResource

@Composable
fun ProductDiscoveryNewBadge(modifier: Modifier = Modifier) {
    // The top padding comes before the clip and background, so the extra space above the badge is
    // transparent rather than white. The rectangle background fills only the clipped area, which
    // comes out as a pill because CircleShape rounds the corners by half the shorter side.
    Box(
        modifier =
            modifier
                .padding(top = smallSpacing)
                .clip(
                    CircleShape
                ).background(
                    color = Color.White,
                    shape = RectangleShape
                ),
        contentAlignment = Alignment.Center
    ) {
        // The 3dp padding is applied before this box clips and fills, so a 3dp band of the outer
        // white stays visible around the black pill.
        Box(
            modifier =
                Modifier
                    .padding(3.dp)
                    .clip(CircleShape)
                    .background(
                        color = Color.Black,
                        shape = RectangleShape
                    ),
            contentAlignment = Alignment.Center
        ) {
            // The 6dp horizontal padding sets the pill's width beyond the text. With maxLines = 1
            // the label cannot wrap and make the badge taller.
            Text(
                text = stringResource(R.string.new_badge),
                modifier =
                    Modifier.padding(
                        horizontal = 6.dp,
                        vertical = 1.dp
                    ),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.lato_bold)),
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 16.sp,
                maxLines = 1
            )
        }
    }
}
