/*
 * Renders HomeCard in light and dark theme with a two-line title; the $ before 100 stays literal
 * because a digit follows it.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview5() {
    HomeCard(
        state = HomeCardState(
            titleText = "Earn up to $100/mo\nby playing games",
            subtitleText = "Play games like Dice Dreams",
            ctaButtonText = "Play and earn",
        ),
        onClick = { },
    )
}
