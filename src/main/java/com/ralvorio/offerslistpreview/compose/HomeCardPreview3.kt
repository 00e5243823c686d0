package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview3() {
    HomeCard(
        state = HomeCardState(
            title = "Access your pay\nin real time",
            subtitle = "Spend up to $1,500/day",
            actionText = "Get started",
        ),
        callback = { },
    )
}
