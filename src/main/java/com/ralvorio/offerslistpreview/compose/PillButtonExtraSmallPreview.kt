package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PillButtonExtraSmallPreview() {
    // XS size variant, paired with the SM one in PillButtonSmallPreview.
    PillButton(
        text = "Set up",
        onClick = { },
        size = PillButtonSize.XS,
    )
}
