/*
 * Renders CreditScoreContent with a fixed score of 521, between minScore 300 and maxScore 850.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
fun CreditScoreContentPreview() {
    // The padding is applied before the background, so the top padding stays outside the painted
    // background.
    CreditScoreContent(
        score = 521,
        maxScore = 850,
        minScore = 300,
        description = "+3 since Jan 10",
        modifier = Modifier
            .padding(top = RalvorioTheme.dimensions.sectionSpacing)
            .background(RalvorioTheme.colors.background),
    )
}
