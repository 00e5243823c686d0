/*
 * Draws a full-width tile made of a cropped cover image, a gradient laid over its lower part, a
 * top row with the date and a close icon, and a bottom column with the fees-avoided figure and
 * annotated text. The image reports its measured pixel size into remembered state, and the
 * gradient box reads that state to set its height. The first composition therefore sizes the
 * gradient from IntSize.Zero, and it is recomposed once the image has been measured. A tap on the
 * tile goes to onPromoCardClick, while the close icon sends taps to onCloseClick.
 */
package com.ralvorio.cashout.financialimpact.compose

import com.ralvorio.cashout.financialimpact.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.OverlayColor
import com.ralvorio.core.design.compose.utils.pxToDp

/**
 * The date and overdraftFeesAvoided strings are shown exactly as passed, and the caller's modifier
 * is applied before fillMaxWidth and clickable.
 */
@Composable
fun FinancialImpactTile(
    date: String,
    overdraftFeesAvoided: String,
    annotatedText: AnnotatedString?,
    onCloseClick: () -> Unit,
    onPromoCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children of this Box are stacked in declaration order, so the gradient and both text groups
    // are drawn over the cover image.
    Box(modifier = modifier.fillMaxWidth().clickable(onClick = onPromoCardClick)) {
        // Remembered so the measured size survives recomposition, and writing it recomposes the
        // gradient box that reads it.
        val coverImageSize = remember { mutableStateOf(IntSize.Zero) }
        Image(
            painter = painterResource(id = R.drawable.bhr_leaves_background_2x),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().onSizeChanged {
                // The size arrives in pixels, which is why the gradient height goes through pxToDp
                // before use.
                coverImageSize.value = it
            },
            contentScale = ContentScale.Crop
        )
        // The gradient runs from transparent at the top to OverlayColor at the bottom. For
        // example, a 400 px tall image gives a 360 px box aligned to the bottom, so the top 40 px
        // of the image stay uncovered.
        val gradientColors = listOf(Color.Transparent, OverlayColor)
        // Gradient over the lower 90% of the cover image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((coverImageSize.value.height * 0.9).toInt().pxToDp())
                .background(Brush.verticalGradient(gradientColors))
                .align(Alignment.BottomEnd)
        )

        // Aligned to the top of the stack, with a larger start inset than end inset.
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = RalvorioTheme.dimensions.spacingLarge, top = RalvorioTheme.dimensions.spacingMedium, end = RalvorioTheme.dimensions.spacingMedium)
        ) {
            RalvorioText(
                text = date,
                style = RalvorioTypography.BodyS,
                color = RalvorioTheme.colors.textInverse
            )
            // Takes all width left in the row, pushing the close icon to the row's end opposite
            // the date.
            Spacer(modifier = Modifier.weight(1f))
            // SrcIn tinting recolors the icon's opaque pixels to textInverse. Its own clickable
            // handles taps on the icon, so those go to onCloseClick rather than the tile's click.
            Image(
                painter = painterResource(id = R.drawable.ic_line_cancel_universal_24x24),
                contentDescription = stringResource(id = R.string.promotions_close),
                colorFilter = ColorFilter.tint(color = RalvorioTheme.colors.textInverse, blendMode = BlendMode.SrcIn),
                modifier = Modifier.clickable(onClick = onCloseClick)
            )
        }

        // Pinned to the bottom-start corner, so it sits over the darker end of the gradient.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = RalvorioTheme.dimensions.spacingLarge, end = RalvorioTheme.dimensions.spacingMedium, bottom = RalvorioTheme.dimensions.spacingMedium)
        ) {
            RalvorioText(
                text = overdraftFeesAvoided,
                style = RalvorioTypography.Mori0,
                color = RalvorioTheme.colors.textInverse
            )
            // A null annotatedText is replaced with an empty AnnotatedString, so the component
            // always receives text.
            RalvorioClickableText(
                text = annotatedText ?: AnnotatedString(""),
                onClick = { },
                color = RalvorioTheme.colors.textInverse,
                typography = RalvorioTypography.BodyM
            )
        }
    }
}
