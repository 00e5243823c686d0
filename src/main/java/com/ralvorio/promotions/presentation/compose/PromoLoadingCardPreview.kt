package com.ralvorio.promotions.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.theme.DS

/**
 * Previews PromoLoadingCard on a full-width background.
 */
@Preview
@Composable
private fun PromoLoadingCardPreview() {
    // The background is drawn with RectangleShape from the resolved primary background color, so
    // the card is shown against it edge to edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = DS.colors.background.primary.resolve(),
                shape = RectangleShape
            )
    ) {
        // The padding passed here insets the card from the previewed background.
        PromoLoadingCard(
            modifier = Modifier.padding(DS.spacing.gap.large)
        )
    }
}
