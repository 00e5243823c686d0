package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PillButtonPreview2() {
    // XS size variant, paired with the SM one in PillButtonPreview1.
    PillButton(
        text = "Set up",
        onClick = { },
        size = PillButtonSize.XS,
    )
}
