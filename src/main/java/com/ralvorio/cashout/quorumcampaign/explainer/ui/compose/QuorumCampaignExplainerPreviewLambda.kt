/*
 * Renders the explainer view with fixed sample content for a Compose preview, with no view model
 * involved. The state is built from positional arguments, so their order must follow the
 * constructor's order of title, description, CTA text and image URL.
 */
package com.ralvorio.cashout.quorumcampaign.explainer.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.cashout.quorumcampaign.explainer.data.QuorumCampaignExplainerUiState

internal class QuorumCampaignExplainerPreviewLambda {

    @Composable
    operator fun invoke() {
        val state = QuorumCampaignExplainerUiState(
            "Act now to protect Cash Out",
            AnnotatedString("The government\u2019s new proposal threatens your ability to access your hard-earned wages through PayBridge. This rule would make it more difficult and more expensive for you to get your money when you need it most.\n\nFight against this rule, and protect early access to your earned wages \n\nWe need your help! Click the link below to submit a comment and make your voice heard (it only takes one minute!)"),
            "Protect your wages",
            "https://cdn.example/content/mobile/cfpb-campaign/images/capitol_explainer_page.jpg"
        )
        // Both callbacks are empty, so the buttons do nothing in the preview.
        QuorumCampaignExplainerView(
            state = state,
            onCloseClick = { },
            onCtaClick = { }
        )
    }
}
