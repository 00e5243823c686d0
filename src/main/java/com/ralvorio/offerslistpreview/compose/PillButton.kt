/*
 * Draws a rounded, clickable pill with a text label and an optional trailing forward arrow. A
 * PillButtonSize preset supplies the height, horizontal padding, text style and icon size. Colors
 * default to the theme's black container with white content.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens

@Composable
@JvmName("PillButton")
fun PillButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: PillButtonSize = PillButtonSize.XS,
    containerColor: Color = OffersPreviewListTokens.black,
    contentColor: Color = Color.White,
    enabled: Boolean = true,
) {
    // Modifier order matters: clipping to CircleShape before background and clickable rounds both
    // the fill and the press ripple, and padding comes after clickable so the padded area also
    // takes taps.
    Row(
        modifier = modifier
            .height(size.height)
            .clip(CircleShape)
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = size.horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text style comes from the size preset, so the label scales with the pill.
        Text(
            text = text,
            style = size.textStyle,
            color = contentColor,
        )

        // The 4.dp gap is the same for every size.
        Spacer(modifier = Modifier.width(4.dp))

        // Trailing arrow icon
        if (enabled) {
            // The arrow is decorative, so it has no content description and shares the label's
            // tint.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                tint = contentColor,
                modifier = Modifier.size(size.iconSize)
            )
        }

    }
}
