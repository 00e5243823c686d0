/*
 * Previews the card with only the dismiss icon. A null buttonText hides the action button, which
 * leaves onMainButtonClick unused, and with no backgroundColor there is no start strip.
 */
package com.ralvorio.home.view.levelup.cards.alertcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.ui.util.buildBoldedText

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun HomeAlertCardContentDismissOnlyPreview() {
    HomeAlertCardContent(
        titleText = "Upgrade today. You can upgrade your account".buildBoldedText(". "),
        buttonText = null,
        onMainButtonClick = remember { {} },
        onDismissClick = remember { {} }
    )
}
