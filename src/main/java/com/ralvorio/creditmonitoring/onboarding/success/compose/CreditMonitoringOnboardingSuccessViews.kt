/*
 * Renders the onboarding success screen. SuccessScreen collects the view model's uiState and
 * passes the title, subtitle, CTA text and a click callback to the stateless SuccessContent, which
 * lays out an illustration area, centered texts and a bottom button. Keeping SuccessContent free
 * of the view model lets the preview drive it with fixed strings and a no-op callback.
 */
package com.ralvorio.creditmonitoring.onboarding.success.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.buttonBottomPadding
import com.ralvorio.core.design.compose.ui.theme.buttonHorizontalPadding
import com.ralvorio.core.design.compose.ui.theme.onboardingBackgroundColor
import com.ralvorio.core.design.compose.ui.theme.textBottomPadding
import com.ralvorio.core.design.compose.ui.theme.titleTopPadding
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.success.data.CreditMonitoringOnboardingSuccessState

@Composable
fun SuccessScreen(
    viewModel: CreditMonitoringOnboardingSuccessViewModel,
) {
    // collectAsState recomposes this screen on every new state emitted by uiState, and the by
    // delegate reads its current value.
    val state: CreditMonitoringOnboardingSuccessState by viewModel.uiState.collectAsState()
    // The press goes to the view model, which records the analytics interaction and then emits
    // ContinueClicked.
    val onCtaClicked: () -> Unit = { viewModel.onContinueClicked() }

    SuccessContent(
        title = state.title,
        subtitle = state.subtitle,
        ctaText = state.ctaText,
        onCtaClicked = onCtaClicked,
    )
}

@Composable
fun SuccessContent(
    title: String,
    subtitle: String,
    ctaText: String,
    onCtaClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Takes the full width and 60% of the column's height, so the texts start below the
        // illustration; on an 800dp-tall column the box is 480dp.
        Box(
            modifier = Modifier
                .background(
                    shape = RectangleShape,
                    color = onboardingBackgroundColor)
                .fillMaxWidth()
                .fillMaxHeight(0.6f),
        ) {
            Image(
                painter = painterResource(id = R.drawable.onboarding_success_background_coins),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
            // Drawn after the coins image, so the two centered images stack with this one on top.
            Image(
                painter = painterResource(id = R.drawable.credit_monitoring_success_screen_background_horns),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        RalvorioText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = titleTopPadding,
                    bottom = textBottomPadding
                ),
            text = title,
            typography = RalvorioTypography.H1
        )
        RalvorioText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = subtitle,
            typography = RalvorioTypography.BodyM
        )

        // Weight 1f takes all remaining height and pushes the button to the bottom, whatever the
        // text lengths, as long as the content fits.
        Spacer(modifier = Modifier.weight(1f))

        // Padding is applied after fillMaxWidth, so the button is inset by buttonHorizontalPadding
        // on each side within the full width.
        RalvorioButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(
                    start = buttonHorizontalPadding,
                    end = buttonHorizontalPadding,
                    bottom = buttonBottomPadding
                ),

            text = ctaText,
            isEnabled = true,
            onClick = { onCtaClicked() }
        )
    }
}

/**
 * Preview only: the fixed strings stand in for config values, and the empty callback makes the
 * button do nothing.
 */
@Preview(showBackground = true, name = "Lambda")
@Composable
fun SuccessViewsPreviewLambda() {
    RalvorioTheme {
        SuccessContent(
            title = "You're in!",
            subtitle = "We're getting your Credit score now",
            ctaText = "Awesome. Let's go",
            onCtaClicked = {},
        )
    }
}
