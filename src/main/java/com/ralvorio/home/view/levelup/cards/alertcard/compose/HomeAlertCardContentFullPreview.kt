/*
 * Previews the card with every optional part except the link: action button, dismiss icon and
 * start strip. Because linkText is omitted, the title goes through the plain toAnnotatedStringData
 * branch.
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
private fun HomeAlertCardContentFullPreview() {
    HomeAlertCardContent(
        titleText = "Upgrade today. You can upgrade your account".buildBoldedText(". "),
        buttonText = "Apply",
        onMainButtonClick = remember { {} },
        onDismissClick = remember { {} },
        backgroundColor = Color.Unspecified
    )
}
