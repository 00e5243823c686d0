/*
 * Draws a row of dots that marks the current page. PaginationDots loops from zero up to
 * Properties.quantity and draws the selected dot where the index equals State.currentPageIndex,
 * and the unselected dot everywhere else. Both dot helpers read their border width, colour and
 * full corner radius from the DS instance they are given. The preview shows the row on a themed
 * surface with page 1 selected.
 */
package com.ralvorio.design_system.components.navigation.pagination_dots

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
internal fun renderSelectedDot(designSystem: DS) {
    // The selected dot is a 16dp box with a thin border in the primary border colour, drawn as a
    // circle.
    Box(
        modifier = Modifier
            .size(16.dp)
            .border(
                width = designSystem.borderWidth.thin,
                color = designSystem.colors.border.primary.resolve(),
                shape = RoundedCornerShape(
                    designSystem.borderRadius.full
                )
            )
    )
}

@Composable
internal fun renderUnselectedDot(designSystem: DS) {
    // The unselected dot is only 2dp and uses the divider colour, so it differs from the selected
    // dot in both size and colour.
    Box(
        modifier = Modifier
            .size(2.dp)
            .border(
                width = designSystem.borderWidth.thin,
                color = designSystem.colors.border.divider.resolve(),
                shape = RoundedCornerShape(
                    designSystem.borderRadius.full
                )
            )
    )
}

/**
 * Multiple dots that indicate a position in a content flow, for example, selected carousel index.
 *
 * @receiver DS instance.
 * @param modifier: Compose Modifier.
 * @param properties: Properties for the Pagination Dots Component.
 * @param state: State for the Pagination Dots Component.
 */
@Composable
fun DS.PaginationDots(
    properties: DSPaginationDots.Properties,
    state: DSPaginationDots.State,
    modifier: Modifier = Modifier
) {
    val spacing = this.spacing

    Row(
        modifier = modifier
            .padding(
                horizontal = spacing.inset.xs,
                vertical = spacing.scale.xs
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing.gap.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If quantity is zero or negative, nothing is drawn. If currentPageIndex is outside 0
        // until quantity, no dot is selected. For example, quantity 3 with index 1 draws
        // unselected, selected, unselected.
        for (index in 0 until properties.quantity) {
            if (index == state.currentPageIndex) {
                // The qualified receiver is needed because inside the Row lambda, plain this
                // refers to RowScope, not to DS.
                renderSelectedDot(this@PaginationDots)
            } else {
                renderUnselectedDot(this@PaginationDots)
            }
        }
    }
}

@Composable
private fun PaginationDotsPreview(properties: DSPaginationDots.Properties) {
    themedSurface {
        Column(
            modifier = Modifier,
            Arrangement.spacedBy(5.dp),
            Alignment.CenterHorizontally
        ) {
            DS.PaginationDots(
                properties = properties,
                state = DSPaginationDots.State(currentPageIndex = 1)
            )
        }
    }
}
