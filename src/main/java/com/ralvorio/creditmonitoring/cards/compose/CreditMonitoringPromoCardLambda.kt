/*
 * Previews the promo card inside the app theme, with sample strings, a no-op click and a modifier
 * that adds top spacing and the theme background, so it renders as it would on screen.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Preview("CreditMonitoringPromoCard", showBackground = true)
@Composable
internal fun CreditMonitoringPromoCardPreview() {
    // The theme must wrap the card so that the colours and dimensions read inside it resolve.
    RalvorioTheme {
        CreditMonitoringPromoCard(
            cardTitleText = "Credit Health",
            ctaText = "See details",
            onCtaClick = { },
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.sectionSpacing)
                .background(
                    RalvorioTheme.colors.background,
                    RectangleShape
                )
        )
    }
}
