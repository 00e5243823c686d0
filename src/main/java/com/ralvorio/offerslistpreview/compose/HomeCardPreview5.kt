package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralvorio.offerslistpreview.compose.models.HomeCardState

@PreviewLightDark
@Composable
private fun HomeCardPreview5() {
    HomeCard(
        state = HomeCardState(
            title = "Earn up to $100/mo\nby playing games",
            subtitle = "Play games like Dice Dreams",
            actionText = "Play and earn",
        ),
        callback = { },
    )
}
