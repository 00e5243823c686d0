/*
 * Renders PillButton with enabled = false; showBackground draws the given ARGB color behind it, so
 * the disabled styling can be seen against a fixed color.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, backgroundColor = 0xFF190033)
@Composable
private fun PillButtonDisabledPreview() {
    PillButton(
        text = "Learn more",
        onClick = { },
        enabled = false,
    )
}
