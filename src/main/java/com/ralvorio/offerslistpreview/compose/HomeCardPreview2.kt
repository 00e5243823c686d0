package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview2() {
    // No image lambda is passed, so HomeCard's default image parameter is used.
    HomeCard(
        state = HomeCardState(
            title = "Earn money by\ntesting apps",
            subtitle = "Powered by FreeCash",
            actionText = "Get started",
        ),
        callback = { },
    )
}
