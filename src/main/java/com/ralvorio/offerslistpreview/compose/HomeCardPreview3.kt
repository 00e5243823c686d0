/*
 * Renders HomeCard in light and dark theme with a two-line title; the $ before 1,500 stays literal
 * because a digit follows it.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview3() {
    HomeCard(
        state = HomeCardState(
            titleText = "Access your pay\nin real time",
            subtitleText = "Spend up to $1,500/day",
            ctaButtonText = "Get started",
        ),
        onClick = { },
    )
}
