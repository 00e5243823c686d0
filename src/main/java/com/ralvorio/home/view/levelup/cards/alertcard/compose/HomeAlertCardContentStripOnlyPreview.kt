/*
 * Previews the card with only the start strip. Without onDismissClick, the trailing spacer takes
 * the place of the icon, and a null buttonText hides the action button. remember keeps the empty
 * callback stable across recompositions.
 */
package com.ralvorio.home.view.levelup.cards.alertcard.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.ui.util.buildBoldedText

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun HomeAlertCardContentStripOnlyPreview() {
    HomeAlertCardContent(
        titleText = "Upgrade today. You can upgrade your account".buildBoldedText(". "),
        buttonText = null,
        onMainButtonClick = remember { {} },
        backgroundColor = Color.Unspecified
    )
}
