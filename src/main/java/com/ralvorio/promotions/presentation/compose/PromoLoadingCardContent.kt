/*
 * Draws a fixed skeleton layout for a promotion card. A padded Box wraps a Row in which a weighted
 * Column stacks four bars and a square slot sits on the right. Every placeholder gets its look
 * from applyLoadingEffect with the same true flag and CircleShape. It takes no parameters and
 * reads only design-system spacing tokens, so its sizes change only with those tokens.
 */
package com.ralvorio.promotions.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyLoadingEffect

/**
 * Skeleton placeholders shown while a promotion card is loading: three text lines and a button
 * on the left, an image on the right.
 */
@Composable
internal fun PromoLoadingCardContent() {
    // Padding comes before fillMaxWidth, so the whole card, padding included, spans the parent
    // width and the content gets that width minus twice the extra-large gap.
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.extraLarge, vertical = DS.tokens.global.spacing.m)
            .fillMaxWidth()
    ) {
        // Row aligns children to the top by default, which is why the right-hand slot sets its own
        // vertical alignment.
        Row {
            // weight(1f) gives the column all width left after the image slot. With a 300dp row,
            // it gets 300dp minus 65dp minus the large start gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)
            ) {
                // Unlike the two full-width bars below, this bar has a fixed 100dp width.
                // CircleShape rounds it into a pill because its corners are half the 12dp height.
                Box(Modifier.size(100.dp, 12.dp).applyLoadingEffect(true, CircleShape))
                // This bar and the next stretch across the column's full width.
                Box(Modifier.height(12.dp).fillMaxWidth().applyLoadingEffect(true, CircleShape))
                Box(Modifier.height(12.dp).fillMaxWidth().applyLoadingEffect(true, CircleShape))
                // Its top padding adds to the small spacedBy gap, so this taller 24dp bar sits
                // further from the text bars. The column height is 12 + 12 + 12 + 24 = 60dp plus
                // three small gaps and the medium padding.
                Box(
                    Modifier
                        .padding(top = DS.spacing.gap.medium)
                        .size(100.dp, 24.dp)
                        .applyLoadingEffect(true, CircleShape)
                )
            }
            // Padding is applied before size, so the slot takes 65dp plus the large gap.
            // CircleShape on this square makes a circle, and CenterVertically centers it against
            // the column height.
            Box(
                Modifier
                    .padding(start = DS.spacing.gap.large)
                    .align(Alignment.CenterVertically)
                    .size(65.dp, 65.dp)
                    .applyLoadingEffect(true, CircleShape)
            )
        }
    }
}
