/*
 * Shows GreetingHeader with a sample name and emoji, rendered twice: once in light theme, once in
 * dark.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun GreetingHeaderPreview1() {
    GreetingHeader(
        text = "Hi, John 🎉",
    )
}
