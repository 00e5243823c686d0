/*
 * Shows the first-version higher daily max message screen in the Compose preview, using fixed
 * sample copy, the first animation resource and a button handler that does nothing.
 */
package com.ralvorio.cashout.higherdailymax.compose

import com.ralvorio.cashout.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxLegalTextUiState
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState

@Preview(showSystemUi = true, name = "Default Higher Daily Max Message Screen")
@Composable
private fun HigherDailyMaxMessagePreview() {
    // HigherDailyMaxMessageView reads only title, description, cta and lottieAnimationResource, so
    // useUiV2, legalText and useSmallerDescription do not change this preview.
    val state = HigherDailyMaxMessageUiState(
        title = "We’re testing improvements",
        description = "You've been selected to try an increased Daily Limit of up to",
        cta = "Got it",
        lottieAnimationResource = R.raw.anim_higher_daily_max,
        useUiV2 = false,
        legalText = HigherDailyMaxLegalTextUiState(),
        useSmallerDescription = false
    )

    // remember keeps the same empty lambda across recompositions, and tapping the button has no
    // effect.
    val onCtaTap = remember {
        {

        }
    }

    HigherDailyMaxMessageView(state, onCtaTap)
}
