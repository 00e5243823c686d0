/*
 * Previews the home-screen credit score card with a sample score of 521 on a 300 to 850 range, a
 * change subtitle and a CTA. It is wrapped in the theme, with top spacing and the themed
 * background.
 */
package com.ralvorio.creditmonitoring.cards.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

/**
 * Private, so only the preview tooling reaches it.
 */
@Preview
@Composable
private fun CreditScoreHomeScreenCardPreview() {
    RalvorioTheme {
        CreditScoreHomeCard(
            score = 521,
            maxScore = 850,
            minScore = 300,
            cardTitleText = "Credit Health",
            subtitleText = "+3 since Jan 10",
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
