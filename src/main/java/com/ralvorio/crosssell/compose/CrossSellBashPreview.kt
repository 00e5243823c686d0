/*
 * Renders the cross-sell screen in the Compose preview pane with a fixed Bash state. The
 * illustration is anchored bottom-start and there is no legal text. Every callback is an empty
 * lambda, so taps in the preview change nothing.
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
fun CrossSellBashPreview() {
    // ctaLeftIcon, legalText, legalLinkText and the other defaulted fields are omitted, so they
    // keep their data class defaults of null or an empty set.
    val state = CrossSellUiState(
        background = Color(0xFFF4E8FE),
        title = "Get even more from Paywise",
        titleColor = Color(0xFFA544EE),
        subtitle = "Protect your balance",
        disclaimer = "Automatically protect yourself from overdraft fees with the money you worked for today.",
        illustrationUrl = "https://assets.example/content/mobile/cross-sell/bash.svg",
        illustrationPlaceholder = R.drawable.ic_money_bag,
        illustrationAlignment = Alignment.BottomStart,
        ctaAction = "Learn more",
        type = CrossSellType.Bash
    )
    CrossSellScreen(
        state = state,
        onCtaClick = {},
        onCloseClick = {},
        onBodyLinkTap = {},
        onLegalLinkTap = {}
    )
}
