/*
 * Previews the cross-sell screen for the DebitCardRtp type with a fixed state. The illustration
 * sits bottom-end, and its placeholder is the same drawable that CrossSellUiState maps to this
 * type's id. All four callbacks are no-ops.
 */
package com.ralvorio.crosssell.compose

import com.ralvorio.crosssell.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.cross.sell.model.CrossSellType

@Composable
@Preview
fun CrossSellDebitCardPreview() {
    val state = CrossSellUiState(
        background = Color(0xFFFFFADF),
        title = "Get even more from Paywise",
        titleColor = Color(0xFF896806),
        subtitle = "Get \$3.99 back on this transfer - add a debit card",
        disclaimer = "Adding a debit card makes your Paywise experience even smoother.",
        illustrationUrl = "https://assets.example/content/mobile/cross-sell/lightning-speed.svg",
        illustrationPlaceholder = R.drawable.ic_lightning_speed,
        illustrationAlignment = Alignment.BottomEnd,
        ctaAction = "Add debit card",
        type = CrossSellType.DebitCardRtp
    )
    CrossSellScreen(
        state = state,
        onCtaClick = {},
        onCloseClick = {},
        onBodyLinkTap = {},
        onLegalLinkTap = {}
    )
}
