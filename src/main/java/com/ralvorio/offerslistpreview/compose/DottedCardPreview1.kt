/*
 * Renders DottedCard in the IDE preview with sample profile-completion text and an onClick that
 * does nothing when tapped.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DottedCardPreview1() {
    DottedCard(
        title = "Complete your profile",
        subtitle = "Add your work information to continue",
        onClick = { },
    )
}
