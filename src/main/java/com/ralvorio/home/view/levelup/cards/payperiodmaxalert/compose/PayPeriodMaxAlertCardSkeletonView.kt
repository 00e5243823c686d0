/*
 * Draws a loading placeholder for a card: a white rounded surface holding two rows of split
 * blocks, a divider, and a bottom row with a wide block and a small square. HeroAlertSkeleton owns
 * the sizes and passes them to SkeletonBlocks and SkeletonRow, so its three values resize the
 * whole layout together. Neither helper holds state; each is pure layout driven by its parameters.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.defaultCornerRadius
import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.utils.applyDefaultLoadingEffect
import androidx.compose.material.Divider

@Composable
fun HeroAlertSkeleton() {
    // Reused as the column's inset, the divider's top gap and the bottom row's vertical padding.
    val cardPadding = 20.dp
    val blockHeight = 16.dp
    val blockSpacing = 8.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = defaultPadding, top = defaultPadding, end = defaultPadding)
            .background(Color.White, RoundedCornerShape(defaultCornerRadius))
            .height(IntrinsicSize.Min)
            .testTag("HeroAlertSurface")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White, RectangleShape)
                .padding(start = cardPadding, top = cardPadding, end = cardPadding)
        ) {
            SkeletonBlocks(blockHeight, blockSpacing)

            // Separator line between the loading blocks and the bottom row
            Divider(
                Modifier.fillMaxWidth()
                    .padding(top = cardPadding),
                RalvorioTheme.colors.divider,
                1.dp
            )

            // The same 20dp goes above and below this row, so with the divider's own top gap the
            // divider sits 20dp below the blocks and 20dp above the row.
            SkeletonRow(blockHeight, cardPadding)
        }
    }
}

@Composable
@JvmName("SkeletonRow")
fun SkeletonRow(height: Dp, verticalPadding: Dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes 40% of the row width, e.g. 120dp on a 300dp row.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(height)
                .applyDefaultLoadingEffect(true)
                .clip(RoundedCornerShape(4.dp))
        )
        // The weighted spacer takes all leftover width, pushing the square to the far end.
        Spacer(modifier = Modifier.weight(1f))
        // A square whose side equals the passed height, 16dp by 16dp from HeroAlertSkeleton.
        Box(
            modifier = Modifier
                .height(height)
                .width(height)
                .applyDefaultLoadingEffect(true)
                .clip(RoundedCornerShape(4.dp))
        )
    }
}

@Composable
@JvmName("SkeletonBlocks")
fun SkeletonBlocks(height: Dp, spacing: Dp) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Both columns have weight 1f, so each gets half the row, and the width fractions inside
        // apply to that half: on a 300dp row each half is 150dp, giving 120dp left blocks and 90dp
        // right blocks.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(height)
                    .applyDefaultLoadingEffect(true)
                    .clip(RoundedCornerShape(4.dp))
            )
            // Each column is two blocks plus this gap, 16 + 8 + 16 = 40dp tall with the default
            // sizes.
            Spacer(modifier = Modifier.height(spacing))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(height)
                    .applyDefaultLoadingEffect(true)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
        // Right-hand blocks are aligned to the end of their half
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(height)
                    .applyDefaultLoadingEffect(true)
                    .clip(RoundedCornerShape(4.dp))
            )
            // Matches the left column's gap so the right blocks line up with the left ones.
            Spacer(modifier = Modifier.height(spacing))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(height)
                    .applyDefaultLoadingEffect(true)
                    .clip(RoundedCornerShape(4.dp))
            )
        }
    }
}
