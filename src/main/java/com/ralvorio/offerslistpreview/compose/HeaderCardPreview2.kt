/*
 * Renders HeaderCard in light and dark theme with an explicit ARGB backgroundColor, so the
 * gradient and every other unset HeaderCardState field keep their defaults.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState

@PreviewLightDark
@Composable
private fun HeaderCardPreview2() {
    HeaderCard(
        state = HeaderCardState(
            title = "Start saving today",
            ctaLabel = "Learn more",
            backgroundColor = Color(0xFFE3FCAF),
        ),
        onClick = { },
    )
}
