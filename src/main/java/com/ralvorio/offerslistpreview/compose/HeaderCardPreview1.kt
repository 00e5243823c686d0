/*
 * Renders HeaderCard in a single default preview, filled from a GradientConfig built from yellow
 * and partly transparent black rather than from a flat background color.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.offerslistpreview.compose.models.GradientConfig
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState

@Preview
@Composable
private fun HeaderCardPreview1() {
    HeaderCard(
        state = HeaderCardState(
            title = "Unlock premium features",
            ctaLabel = "Get started",
            gradientConfig = GradientConfig(
                Color.Yellow,
                Color.Black.copy(alpha = 0.3f),
            ),
        ),
        onClick = { },
    )
}
