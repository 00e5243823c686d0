/*
 * Shows GreetingHeader with another sample name and emoji, rendered once in light theme and once
 * in dark.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun GreetingHeaderPreview2() {
    GreetingHeader(
        text = "Hi, Alex 👋",
    )
}
