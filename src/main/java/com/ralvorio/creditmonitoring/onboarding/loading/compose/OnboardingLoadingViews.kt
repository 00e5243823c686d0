/*
 * Draws the onboarding loading screen: a progress spinner above a centered title and subtitle.
 * OnboardingLoadingScreen reads the view model's loading state and passes each value to
 * OnboardingLoadingContent. OnboardingLoadingContent renders only from the state it is given, so
 * it can be shown with fixed sample text without a view model.
 */
package com.ralvorio.creditmonitoring.onboarding.loading.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.LoadingIndicatorColor
import com.ralvorio.core.design.compose.ui.theme.SubtitleHorizontalPadding
import com.ralvorio.core.design.compose.ui.theme.SubtitleTopPadding
import com.ralvorio.core.design.compose.ui.theme.TitlePadding
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel
import com.ralvorio.creditmonitoring.onboarding.loading.data.OnboardingLoadingState

@Composable
fun OnboardingLoadingScreen(
    viewModel: OnboardingLoadingViewModel
) {
    // Reading through the delegate subscribes this composable, so each new emission recomposes the
    // content with the latest title and subtitle.
    val state by viewModel.loadingState.collectAsState()
    OnboardingLoadingContent(
        state = state
    )
}

@Composable
fun OnboardingLoadingContent(
    state: OnboardingLoadingState
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // This spacer and the last one have equal weight, so they split the leftover height in
        // half and keep the spinner and texts in the vertical middle.
        Spacer(modifier = Modifier.weight(1f))
        CircularProgressIndicator(color = LoadingIndicatorColor)
        // The title has no bottom padding, so the subtitle's top padding alone sets the gap
        // between the two texts.
        RalvorioText(
            modifier = Modifier.padding(start = TitlePadding, top = TitlePadding, end = TitlePadding),
            text = state.title,
            typography = RalvorioTypography.H1,
            textAlign = TextAlign.Center
        )
        RalvorioText(
            modifier = Modifier.padding(
                start = SubtitleHorizontalPadding,
                top = SubtitleTopPadding,
                end = SubtitleHorizontalPadding
            ),
            text = state.subtitle,
            typography = RalvorioTypography.BodyM,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
