/*
 * Draws the onboarding failure screen as a scrolling column: title, subtitle, an optional card of
 * causes, and a full-width call-to-action button. OnboardingFailureScreen collects the view
 * model's uiState as Compose state. It passes each value, with the view model's onCtaClick
 * reference, to OnboardingFailureContent. The content is stateless, so previews and tests can
 * drive it with any state. Each new state emitted by the view model recomposes the content.
 */
package com.ralvorio.creditmonitoring.onboarding.failure.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.cardColor
import com.ralvorio.core.design.compose.ui.theme.spacingL
import com.ralvorio.core.design.compose.ui.theme.spacingM
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureUiState

/**
 * Links the view model to the content. This is the only place here that reads the view model.
 */
@Composable
fun OnboardingFailureScreen(
    viewModel: OnboardingFailureViewModel,
) {
    // The no-argument collectAsState reads the flow's current value, and reading .value makes this
    // call recompose on every new emission.
    OnboardingFailureContent(
        state = viewModel.uiState.collectAsState().value,
        onCtaClick = viewModel::onCtaClick
    )
}

/**
 * Output depends only on state, onCtaClick and modifier. The caller's modifier applies to the
 * outer column only.
 */
@Composable
fun OnboardingFailureContent(
    state: OnboardingFailureUiState,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Vertical scrolling keeps a long subtitle or many cause points reachable on short screens.
    Column(
        modifier = modifier.fillMaxHeight().padding(spacingM)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RalvorioText(
            text = state.title,
            style = RalvorioTypography.H1,
            modifier = Modifier.padding(top = spacingL)
        )
        RalvorioText(
            text = state.subtitle,
            style = RalvorioTypography.BodyM,
            modifier = Modifier.padding(top = spacingM)
        )
        // The card appears when the title is non-blank or the list has items. For example, a null
        // title with an empty list shows no card, while a title of "" with listOf("x") shows it.
        if (!state.bodyTitle.isNullOrBlank() || !state.bodyPoints.isNullOrEmpty()) {
            // The padding before clip and background is an outer margin. The padding after it
            // insets the text within the rounded card. RoundedCornerShape(4) rounds each corner by
            // 4 percent of the card's shorter side.
            Column(
                modifier = Modifier
                    .padding(top = spacingM)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4))
                    .background(cardColor)
                    .padding(spacingM),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only null skips the heading. The blank check above decides only whether the card
                // is shown.
                state.bodyTitle?.let {
                    RalvorioText(
                        text = it,
                        style = RalvorioTypography.H3,
                    )
                }
                // Each point becomes its own bullet-prefixed line spaced by spacingM. A null list
                // draws no points.
                state.bodyPoints?.forEach { point ->
                    RalvorioText(
                        text = "• $point",
                        style = RalvorioTypography.BodyM,
                        modifier = Modifier.padding(top = spacingM),
                    )
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // Label comes from state.ctaText, and each tap invokes onCtaClick.
        RalvorioButton(
            text = state.ctaText,
            onClick = { onCtaClick() },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
