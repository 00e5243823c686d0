/*
 * Lays out the loading card's body as a column holding a single pill-shaped shimmer at the top
 * start. The column is padded by the xl gap at the sides and the xxl gap above and below.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.theme.DS

import constants.ShimmerGraphics

// Shimmer placeholder shown inside the loading tile's card
@Composable
fun composeContent() {
    Column(
        modifier = Modifier.padding(horizontal = DS.spacing.gap.xl, vertical = DS.spacing.gap.xxl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because this is the only child, the card's height is this graphic plus the vertical
        // padding.
        ShimmerGraphics.PillShimmerGraphic()
    }

}
