package com.ralvorio.home.view.levelup.cards.earninpayroll.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView

/**
 * Shown while the model is Loading. Its horizontal padding comes from the design-system card
 * spacing.
 */
@Composable
fun showShimmer(modifier: Modifier = Modifier) {
    ShimmerCardView(
        modifier = modifier
            .padding(horizontal = DS.spacing.cardSpacing.horizontalPadding),
        background = DS.colors.cardColors.shimmerBackground.resolve(),
        2131559075
    )
}
