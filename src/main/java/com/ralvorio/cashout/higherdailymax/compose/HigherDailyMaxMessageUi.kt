/*
 * Draws the higher daily max message screen as a centered column of title, description, Lottie
 * animation and one call-to-action button. HigherDailyMaxMessageView turns fields of
 * HigherDailyMaxMessageUiState into four composable slots and hands them to MessageLayout.
 * MessageLayout sets the background, spacing, order and scrolling of those slots. The animation
 * slot loads a raw resource and plays it through Lottie's compose API. The button passes taps
 * straight to the caller's onCtaTap, and the view keeps no state of its own.
 */
package com.ralvorio.cashout.higherdailymax.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * The slots are composed top to bottom in a fixed order, and design-system spacing tokens set
 * every gap, so a slot only has to draw its own content.
 */
@Composable
private fun MessageLayout(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    lottie: @Composable () -> Unit,
    cta: @Composable () -> Unit
) {
    // The Box paints the semantic primary background and centers the column inside it.
    Box(
        modifier = Modifier
            .background(DS.colors.semantic.background.primary.resolve()),
        contentAlignment = Alignment.Center
    ) {
        // verticalScroll lets long copy scroll on short screens, and the remembered scroll state
        // keeps its position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.spacing.x.standalone,
                    vertical = DS.spacing.y.large
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap is twice the extra-large vertical spacing token.
            Spacer(Modifier.height(DS.spacing.y.extraLarge * 2))

            title()

            Spacer(Modifier.height(DS.spacing.y.medium))

            description()

            Spacer(Modifier.height(DS.spacing.y.large))

            lottie()

            Spacer(Modifier.weight(1F))

            cta()
        }
    }
}

@Composable
private fun LottieAnimation(@RawRes lottieResource: Int) {
    // The composition loads asynchronously, so its value is null until the raw resource has been
    // parsed.
    val lottieComposition =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(lottieResource))
    // Progress animates from 0 to 1 once the composition is non-null, because the library's
    // default is a single iteration.
    val lottieAnimatableState = animateLottieCompositionAsState(
        composition = lottieComposition.value
    )
    // The fully qualified name calls the library composable instead of this private function,
    // which has the same name. Progress is read inside a lambda so that frame updates redraw the
    // animation without recomposing this function.
    com.airbnb.lottie.compose.LottieAnimation(
        composition = lottieComposition.value,
        progress = { lottieAnimatableState.progress }
    )
}

/**
 * Each string from the state goes through toStringData before it reaches a design-system
 * component, and the only button calls onCtaTap directly.
 */
@Composable
internal fun HigherDailyMaxMessageView(uiState: HigherDailyMaxMessageUiState, onCtaTap: () -> Unit) {
    // The title and description slots both use an XL, centered ContentV2. The title fills its
    // label, and the description fills its description field.
    MessageLayout(
        title = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.XL,
                    alignment = DSLabel.Alignment.Center,
                    label = uiState.title.toStringData()
                )
            )
        },
        description = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.XL,
                    alignment = DSLabel.Alignment.Center,
                    description = uiState.description.toStringData()
                )
            )
        },
        lottie = {
            LottieAnimation(uiState.lottieAnimationResource)
        },
        cta = {
            DS.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = uiState.cta.toStringData(),
                                size = DSButton.Size.Large
                            ),
                            state = DSButton.State(),
                            onClick = onCtaTap
                        )
                    ),
                ),
                modifier = Modifier
                    .padding(vertical = DS.spacing.y.medium)
                    .testTag("dailyMaxCtaTestTag")
            )
        }
    )
}
