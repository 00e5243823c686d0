/*
 * Renders DottedCard in the IDE preview with bank-linking sample text; the empty onClick lambda
 * makes taps do nothing.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DottedCardPreview2() {
    DottedCard(
        title = "One step left to Cash Out",
        subtitle = "Link bank that receives your paycheck",
        onClick = { },
    )
}
