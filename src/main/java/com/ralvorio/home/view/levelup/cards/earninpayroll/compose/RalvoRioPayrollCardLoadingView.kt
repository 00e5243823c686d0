/*
 * Draws the payroll card's loading placeholder as a shimmer card, using the theme's shimmer color.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView

@Composable
fun showShimmer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the standalone horizontal spacing is added after it.
    ShimmerCardView(
        modifier = modifier
            .padding(horizontal = DS.spacing.x.standalone),
        backgroundColor = RalvorioTheme.colors.shimmer,
        layoutRes = 2131559075
    )
}
