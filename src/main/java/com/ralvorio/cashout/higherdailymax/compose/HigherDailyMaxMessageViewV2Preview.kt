/*
 * Shows the second-version higher daily max message in the Compose preview with sample copy, the
 * second animation resource and legal text that carries two highlighted links. It passes separate
 * do-nothing handlers for CTA, close and link taps to HigherDailyMaxMessage.
 */
package com.ralvorio.cashout.higherdailymax.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxHighlightLegalTextUiState
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxLegalTextUiState
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState

@Preview(showSystemUi = true, name = "Default Higher Daily Max Message Screen V2")
@Composable
private fun HigherDailyMaxMessagePreviewV2() {
    // Unlike the first preview, useUiV2 is true here, and legalText holds full text plus two
    // highlights. Each highlight pairs a string resource for its visible text with a link value.
    val state = HigherDailyMaxMessageUiState(
        title = "It's official",
        description = "RalvoRio has increased your daily max to 150*",
        cta = "Great, let's go",
        lottieAnimationResource = R.raw.anim_higher_daily_max_v2,
        useUiV2 = true,
        legalText = HigherDailyMaxLegalTextUiState(
            text = "*Your actual Daily Max will be shown to you in the RalvoRio app and is subject to your available earnings and Pay Period Max. The $150 Daily Max may not be available in all locations. Other restrictions may apply. For details see FAQ and Cash Out User Agreement.",
            highlights = listOf(
                HigherDailyMaxHighlightLegalTextUiState(
                    text = R.string.higher_daily_max_eligible_faq_link_text,
                    link = "link"
                ),
                HigherDailyMaxHighlightLegalTextUiState(
                    text = R.string.higher_daily_max_eligible_cua_link_text,
                    link = "link"
                )
            )
        ),
        useSmallerDescription = false
    )

    // Each handler is wrapped in remember, so recompositions pass the same lambda instance.
    val onCtaTap = remember {
        {}
    }
    val onCloseTap = remember {
        {}
    }
    // The link handler receives the tapped highlight and ignores it.
    val onLinkTap = remember { { _: HigherDailyMaxHighlightLegalTextUiState -> } }
    // The arguments are positional in the order state, CTA, close, then link, so they must follow
    // the parameter order of HigherDailyMaxMessage.
    HigherDailyMaxMessage(
        state,
        onCtaTap,
        onCloseTap,
        onLinkTap
    )
}
