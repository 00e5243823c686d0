package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PillButtonPreview1() {
    // SM size variant; PillButtonPreview2 shows XS for comparison.
    PillButton(
        text = "Get started",
        onClick = { },
        size = PillButtonSize.SM,
    )
}
