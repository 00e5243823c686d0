/*
 * Draws a placeholder skeleton for the credit score details screen while its real content is not
 * yet shown. CreditScoreDetailsLoadingScreen makes a single brush and passes it down to three
 * section composables: LoadingSectionPlaceholder, LoadingTextRows and LoadingPlaceholderBlock.
 * LoadingTextRows in turn repeats LoadingFactorRow. Every placeholder is a clipped Box painted
 * with that shared brush, so all the bars are drawn by the same brush.
 */
package com.ralvorio.creditmonitoring

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.contentPadding
import com.ralvorio.core.design.compose.ui.theme.itemSpacing
import com.ralvorio.core.design.compose.ui.theme.sectionSpacing
import com.ralvorio.creditmonitoring.details.compose.shimmerBrush
import com.landemex.ui.compose.ComposeHelpers

@Composable
fun CreditScoreDetailsLoadingScreen() {

    // The gradient stops run from strong to faint and back to strong, all using the shimmer
    // colour. With these alphas, the ends are 0.9 and the middle is 0.4.
    val loadingColors = listOf(
        RalvorioTheme.colors.shimmer.copy(alpha = 0.9f),
        RalvorioTheme.colors.shimmer.copy(alpha = 0.4f),
        RalvorioTheme.colors.shimmer.copy(alpha = 0.9f),
    )
    // This brush is created once per composition of the screen and handed to every child. Children
    // never build their own brush.
    val shimmerBrush = shimmerBrush(loadingColors)
    // The outer column fills the full height with the tinted background. Its sections stack from
    // the top, and the tint shows in the sectionSpacing gaps between them.
    Column(
        modifier = Modifier
            .background(color = RalvorioTheme.colors.backgroundPrimaryTint, shape = RectangleShape)
            .fillMaxHeight(fraction = 1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header section sits on a white background that spans the full width, which sets it
        // apart from the tinted area below.
        Column(
            modifier = Modifier
                .align(Alignment.End)
                .fillMaxWidth(1.0f)
                .background(color = RalvorioTheme.colors.backgroundPrimaryWhite, shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingSectionPlaceholder(
                brush = shimmerBrush
            )
        }
        // The top padding is applied before the child's own background, so a tinted gap of
        // sectionSpacing separates this section from the header.
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(top = sectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingTextRows(brush = shimmerBrush)
        }
        Column(
            modifier = Modifier
                .padding(top = sectionSpacing)
                .fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingPlaceholderBlock(brush = shimmerBrush)
        }
    }
}

/**
 * Draws one factor placeholder: a row with two bars (100dp and 75dp), and a 40dp bar beneath them.
 */
@Composable
fun LoadingFactorRow(brush: Brush) {
    // Padding comes before background here, so the themed colour fills only the area inside the
    // contentPadding and sectionSpacing insets.
    Column(
        modifier = Modifier
            .padding(horizontal = contentPadding, vertical = sectionSpacing)
            .fillMaxWidth(1.0f)
            .background(color = ComposeHelpers.getThemeColor(RalvorioTheme), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In every bar, clip comes before background, so the brush fills the rounded shape.
            // alpha(0.5f) then halves whatever the brush paints; a 0.9 stop, for example, ends up
            // at about 0.45.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(15.dp)
                    .width(100.dp)
                    .clip(shape = RoundedCornerShape(20.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
            // The weighted Spacer with fill = true takes the row width left over after the two
            // fixed bars, which separates the bars.
            Spacer(modifier = Modifier.weight(1f, true))
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .height(15.dp)
                    .width(75.dp)
                    .clip(shape = RoundedCornerShape(20.dp))
                    .alpha(0.5f)
                    .background(brush)
            )
        }
        // This box has no align modifier, so it follows the column's CenterHorizontally setting
        // and sits in the centre.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(15.dp)
                .width(40.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
    }
}

/**
 * Header skeleton. The caller's modifier is the base, and contentPadding is added on every side.
 */
@Composable
private fun LoadingSectionPlaceholder(
    modifier: Modifier = Modifier,
    brush: Brush,
) {
    Column(
        modifier = modifier
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .height(30.dp)
                .width(120.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
        // align(Alignment.End) overrides the column's centring, so this block and the next one sit
        // on the right. fillMaxWidth(0.3f) is measured against the width left after
        // contentPadding.
        Box(
            modifier = Modifier
                .padding(top = sectionSpacing)
                .height(70.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(brush)
                .align(Alignment.End)
        )
        Box(
            modifier = Modifier
                .padding(top = itemSpacing)
                .height(50.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .fillMaxWidth(0.9f)
                .alpha(0.5f)
                .background(brush)
                .align(Alignment.End)
        )
        // The vertical padding puts contentPadding above and below the 1dp divider line.
        Divider(
            modifier = Modifier
                .padding(vertical = contentPadding)
                .fillMaxWidth(1.0f)
                .height(1.dp),
            color = RalvorioTheme.colors.divider
        )
        // Unlike the two blocks above it, this one is centred, because it has no align modifier.
        Box(
            modifier = Modifier
                .height(30.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .fillMaxWidth(0.3f)
                .alpha(0.5f)
                .background(brush)
        )
    }
}

/**
 * Draws a heading bar, then four LoadingFactorRow placeholders with a divider between each pair,
 * which gives three dividers in total.
 */
@Composable
fun LoadingTextRows(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(color = ComposeHelpers.getThemeColor(RalvorioTheme), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The start padding adds to the box's measured width. Inside the centred column, this
        // places the bar a little right of centre, not at the start edge.
        Box(
            modifier = Modifier
                .padding(start = contentPadding, top = contentPadding)
                .height(15.dp)
                .width(120.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
        // Each factor row gets the same brush, so all four look the same.
        LoadingFactorRow(brush = brush)
        Divider(
            modifier = Modifier.padding(horizontal = contentPadding),
            color = RalvorioTheme.colors.divider
        )
        LoadingFactorRow(brush = brush)
        Divider(
            modifier = Modifier.padding(horizontal = contentPadding),
            color = RalvorioTheme.colors.divider
        )
        LoadingFactorRow(brush = brush)
        Divider(
            modifier = Modifier.padding(horizontal = contentPadding),
            color = RalvorioTheme.colors.divider
        )
        LoadingFactorRow(brush = brush)
    }
}

/**
 * Draws a single 120dp bar on the themed background. This is the last section of the screen.
 */
@Composable
fun LoadingPlaceholderBlock(
    brush: Brush,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(color = ComposeHelpers.getThemeColor(RalvorioTheme), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because padding comes before the size modifiers, the bar stays 120dp by 15dp, and the
        // inset of contentPadding on every side sets the block's height.
        Box(
            modifier = Modifier
                .padding(horizontal = contentPadding, vertical = contentPadding)
                .height(15.dp)
                .width(120.dp)
                .clip(shape = RoundedCornerShape(20.dp))
                .alpha(0.5f)
                .background(brush)
        )
    }
}
