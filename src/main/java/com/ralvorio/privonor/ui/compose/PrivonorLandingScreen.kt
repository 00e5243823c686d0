/*
 * Renders the landing state as a Scaffold. The footer with the continue call to action sits in the
 * bottom bar, and the body is a scrolling, centred column of header stats, main content and a
 * small disclaimer. Every child gets the same onEvent callback, so interactions leave this screen
 * as PrivonorInteractionEvent values for the caller to handle. The age verification and learn-more
 * modals are composed after the Scaffold, each fed its model from the state. A preview builds a
 * sample Landing state.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.privonor.ui.PrivonorState
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModal
import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreModal
import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * Reads only the continue text, leaderboard stats, disclaimer and both modal models directly, and
 * hands the whole state to PrivonorLandingContent. The caller's modifier goes to the Scaffold
 * alone.
 */
@Composable
internal fun PrivonorLandingScreen(
    state: PrivonorState.Landing,
    onEvent: (PrivonorInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column pads itself with innerPadding so its content is not drawn under the footer bottom
    // bar.
    Scaffold(
        modifier = modifier.withTag(PrivonorTestTags.LANDING_PAGE_TEST_TAG),
        bottomBar = {
            PrivonorLandingFooter(
                continueCtaText = state.continueCtaText,
                onEvent = onEvent,
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header sees only the leaderboard stats, not the rest of the Landing state.
                PrivonorHeader(
                    state = state.leaderboardUiState,
                    onEvent = onEvent,
                )

                // Content gets the full state, so the fields it reads can change without touching
                // this call.
                PrivonorLandingContent(
                    state = state,
                    onEvent = onEvent,
                )

                Spacer(modifier = Modifier.weight(1f))

                // The disclaimer is the last item in the scroll, set in small left-aligned text
                // with the design system's horizontal layout padding.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Small,
                        alignment = DSLabel.Alignment.Left,
                        description = state.disclaimerText,
                    ),
                    modifier = Modifier.padding(horizontal = DS.spacing.layout.horizontal),
                )
            }
        }
    )
    // Composed after the Scaffold rather than inside it, on every recomposition. Whether anything
    // appears is left to the modal and its model.
    PrivonorAgeVerificationModal(
        onEvent = onEvent,
        model = state.ageVerificationModel,
    )
    // Uses the same pattern as the age verification modal; any events it raises go through onEvent
    // to the caller.
    PrivonorLearnMoreModal(
        onEvent = onEvent,
        model = state.learnModeModel,
    )
}

/**
 * The Landing arguments are positional, so their order must follow the PrivonorState.Landing
 * constructor. The learn-more model is empty, so the preview shows no sections or links.
 */
@Preview
@Composable
private fun PrivonorLandingScreenPreview() {
    themedSurface {
        // Every argument except leaderboardUiState is positional, including the lone false. Stats
        // takes four plain strings rather than StringData.
        PrivonorLandingScreen(
            state = PrivonorState.Landing(
                "Earn cash playing games".toStringData(),
                "Play fun games, earn cash rewards".toStringData(),
                "Cash rewards are deposited to your Tip Yourself account. Transfer cash to your linked account.".toStringData(),
                "Play games, earn up to $100/month".toStringData(),
                "Cash rewards are deposited to your Tip Yourself account. Transfer cash to your linked account.".toStringData(),
                "Continue".toStringData(),
                listOf(
                    DSIcons.Time.clock to "Play whenever you like".toStringData(),
                    DSIcons.Finance.currencyDollar to "Cash rewards are deposited in your Tip Yourself account. Withdraw anytime.".toStringData(),
                ),
                "By clicking Continue, you agree to Acme\u2019s Gaming Terms & Conditions and Privacy Policy".toStringData(),
                PrivonorLearnMoreModel(steps = emptyList(), faqs = emptyList()),
                PrivonorAgeVerificationModel(disclaimerText = "Disclaimer text".toStringData()),
                false,
                leaderboardUiState = LeaderboardUiState.Stats(
                    "100K+",
                    "People played",
                    "$1M+",
                    "Total earned",
                ),
            ),
            onEvent = {},
        )
    }
}
