/*
 * Shows a layout resource as a shimmering placeholder card. A rounded Surface holds an AndroidView
 * that builds a ShimmerFrameView from layoutRes. ShimmerFrameStarter, the update callback, then
 * calls startShimmer on that view.
 */
package com.ralvorio.home.view.levelup.cards.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
@JvmName("ShimmerCardView")
fun ShimmerCardView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = RalvorioTheme.colors.backgroundPrimaryWhite,
    layoutRes: Int,
) {
    // An Int passed to RoundedCornerShape is a percentage of the shorter side, so a 300 by 100 dp
    // card gets 4 dp corners.
    Surface(
        modifier,
        RoundedCornerShape(4),
        backgroundColor
    ) {
        // Remembering the factory by layoutRes keeps the same lambda until the layout changes. The
        // update callback is remembered once and reused.
        AndroidView(
            modifier = Modifier.fillMaxWidth(1f),
            factory = remember(layoutRes) {
                { context: Context -> ShimmerFrameView(context, layoutRes) }
            },
            update = remember { ShimmerFrameStarter() }
        )
    }
}
