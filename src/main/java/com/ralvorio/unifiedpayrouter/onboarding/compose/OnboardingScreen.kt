/*
 * Shows the onboarding flow driven by the view model's state. OnboardingScreen collects that state
 * and passes it, with view model callbacks and the caller's completion callback, into
 * OnboardingContent. OnboardingContent holds no state of its own and shows one full-screen view
 * per state: a page carousel or a welcome view when idle, a loading view, or an error view with
 * retry.
 */
package com.ralvorio.unifiedpayrouter.onboarding.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColorEffect
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingUiState
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.OnboardingCarouselContent
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.ErrorContent
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.LoadingContent
import com.ralvorio.unifiedpayrouter.onboarding.compose.components.WelcomeContent

@Composable
fun OnboardingScreen(
    viewModel: OnboardingViewModel,
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
) {
    // collectAsState recomposes this screen each time the view model emits a new state.
    val state by viewModel.state.collectAsState()

    // Retry reloads the pages through the view model, while onComplete is passed down unchanged.
    OnboardingContent(
        uiState = state,
        modifier = modifier,
        onGotItClick = viewModel::onGotItClicked,
        onRetryClick = viewModel::loadPages,
        onComplete = onComplete,
    )
}

/**
 * Takes plain state and callbacks, so any OnboardingUiState can be rendered without a view model.
 */
@Composable
fun OnboardingContent(
    uiState: OnboardingUiState,
    modifier: Modifier = Modifier,
    onGotItClick: () -> Unit,
    onRetryClick: () -> Unit,
    onComplete: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        when (uiState) {
            is OnboardingUiState.Idle -> {
                // An idle state with no pages falls back to the welcome view, and both views send
                // their main action to onGotItClick.
                if (uiState.pages.isNotEmpty()) {
                    // Status bar color while the carousel is shown.
                    StatusBarColorEffect(
                        DS.colors.background.primary.resolve(),
                        lightStatusBars = false,
                    )

                    // Back leaves the flow by calling onComplete directly, without going through
                    // the view model.
                    OnboardingCarouselContent(
                        pages = uiState.pages,
                        modifier = Modifier.fillMaxSize(),
                        onContinueClick = onGotItClick,
                        onBackClick = onComplete,
                    )
                } else {
                    WelcomeContent(onClick = onGotItClick, modifier = Modifier.fillMaxSize())
                }
            }

            is OnboardingUiState.Loading -> LoadingContent(modifier = Modifier.fillMaxSize())

            is OnboardingUiState.Error -> ErrorContent(
                text = uiState.message,
                onClick = onRetryClick,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
