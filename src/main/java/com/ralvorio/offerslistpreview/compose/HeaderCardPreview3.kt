package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState

@PreviewLightDark
@Composable
private fun HeaderCardPreview3() {
    // Only title and ctaLabel are set, so every other HeaderCardState default shows.
    HeaderCard(
        state = HeaderCardState(
            title = "Get paid up to 2 days earlier",
            ctaLabel = "Set up",
        ),
        onClick = { },
    )
}
