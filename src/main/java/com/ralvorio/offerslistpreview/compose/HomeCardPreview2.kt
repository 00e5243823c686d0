/*
 * Renders HomeCard in light and dark theme with a two-line title; placeholder is omitted, so
 * HomeCard's default for that slot applies.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview2() {
    HomeCard(
        state = HomeCardState(
            titleText = "Earn money by\ntesting apps",
            subtitleText = "Powered by FreeCash",
            ctaButtonText = "Get started",
        ),
        onClick = { },
    )
}
