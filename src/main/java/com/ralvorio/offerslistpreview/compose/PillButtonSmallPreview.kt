package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PillButtonSmallPreview() {
    // SM size variant; PillButtonExtraSmallPreview shows XS for comparison.
    PillButton(
        text = "Get started",
        onClick = { },
        size = PillButtonSize.SM,
    )
}
