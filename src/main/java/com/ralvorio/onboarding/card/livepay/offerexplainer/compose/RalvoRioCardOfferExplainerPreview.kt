/*
 * Shows the offer explainer in an Android Studio preview on a 375 by 812 dp black background. The
 * sample has one plain paragraph and one with a bold segment, so both branches of renderParagraph
 * are exercised.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.onboarding.card.livepay.offerexplainer.BodyParagraph
import com.ralvorio.onboarding.card.livepay.offerexplainer.RalvoRioCardOfferExplainerUiState

@Preview(
    name = "Offer Explainer — value-led",
    backgroundColor = 0xFF000000,
    widthDp = 375,
    heightDp = 812,
    showBackground = true
)
@Composable
fun RalvoRioCardOfferExplainerPreview() {
    // The bold segment is an exact substring of its paragraph's text, so there is a phrase in the
    // text to highlight.
    val state = RalvoRioCardOfferExplainerUiState(
        title = "RalvoRio Card upgrade: +25¢ back on gas",
        bodyParagraphs = listOf(
            BodyParagraph(text = "Earn automatic cash back on gas, dining, and groceries."),
            BodyParagraph(
                text = "Through June 30, every gas purchase earns an extra \$0.25 back.",
                boldSegments = listOf("an extra \$0.25 back")
            )
        ),
        ctaText = "Got it"
    )

    // The click handler is empty, so tapping the button in the preview does nothing.
    RalvoRioCardOfferExplainerContent(
        uiState = state,
        onPrimaryButtonClick = {}
    )
}
