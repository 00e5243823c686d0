package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun GreetingHeaderPreview1() {
    // Null trailingContent previews the header with no trailing slot content.
    GreetingHeader(
        header = "Hi, John 🎉",
        trailingContent = null,
    )
}
