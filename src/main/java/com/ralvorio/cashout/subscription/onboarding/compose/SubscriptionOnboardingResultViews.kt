/*
 * Renders the subscription sign-up result screen from the view model's UI state. Loading and
 * initial states show a spinner, a failure shows that spinner under a generic error popup, and a
 * success shows the full result layout inside the app theme. Every user action goes back to the
 * view model as a callback, so these composables keep no state of their own. Any other state value
 * draws nothing.
 */
package com.ralvorio.cashout.subscription.onboarding.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.R
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultViewModel
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioPopup
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel

@Composable
fun SubscriptionSignUpResultView(viewModel: SubscriptionResultViewModel) {
    // collectAsState subscribes to the state flow and triggers recomposition on each new value, so
    // this when is re-evaluated every time the view model emits.
    when (val state = viewModel.uiState.collectAsState().value) {
        is Loadable.Loading, is Loadable.Initial  -> ResultPreview()
        is Result.Failure -> {
            // The spinner stays visible behind the popup. Both the popup's OK button and its
            // dismissal call onCtaClick, the same handler the success screen uses for its primary
            // button.
            ResultPopup(onCtaClick = viewModel::onCtaClick) { ResultPreview() }
        }
        is Result.Success<SubscriptionResultUiState> -> {
            // Only this branch applies the theme here. ResultPreview applies its own theme, while
            // the popup branch adds none around the popup.
            RalvorioTheme {
                val data = state.data
                ResultContent(
                    title = data.title,
                    subtitle = data.subtitle,
                    primaryCtaText = data.primaryCtaText,
                    backgroundColor = colorResource(data.backgroundColor),
                    secondaryCtaText = data.secondaryCtaText,
                    onCtaClick = viewModel::onCtaClick,
                    onCloseClick = viewModel::onCloseClicked,
                    onBackClick = viewModel::onBackClick,
                )
            }
        }
        else -> Unit
    }
}

@Composable
@JvmName("ResultContent")
fun ResultContent(title: String,
                  subtitle: String,
                  primaryCtaText: String,
                  backgroundColor: Color,
                  secondaryCtaText: String?,
                  onCtaClick: () -> Unit,
                  onCloseClick: () -> Unit,
                  onBackClick: () -> Unit) {
    // The outer column uses the theme background and fills the screen. Only the header block below
    // uses the caller's backgroundColor.
    Column(modifier = Modifier.fillMaxSize()
        .background(RalvorioTheme.colors.background, RectangleShape)
        .padding(end = 0.dp, bottom = RalvorioTheme.dimensions.itemSpacing)) {
        // Colored header: close button, logo and title
        Column(modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxWidth()
            .padding(start = RalvorioTheme.dimensions.screenPadding,
                end = RalvorioTheme.dimensions.screenPadding,
                bottom = RalvorioTheme.dimensions.itemSpacing)) {
            // Padding comes before clickable in the modifier chain, so the tappable area is the
            // icon itself and excludes the vertical padding around it.
            Image(
                painter = painterResource(R.drawable.closeIcon),
                contentDescription = stringResource(R.string.a11yCloseButton),
                colorFilter = ColorFilter.tint(RalvorioTheme.colors.contentPrimary),
                modifier = Modifier
                    .padding(vertical = RalvorioTheme.dimensions.itemSpacing)
                    .clickable(onClick = onCloseClick),
            )
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            )

            RalvorioText(
                text = title,
                style = RalvorioTypography.H0,
                modifier = Modifier.padding(vertical = RalvorioTheme.dimensions.itemSpacing),
            )
        }
        RalvorioText(text = subtitle,
            style = RalvorioTypography.BodyM,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = RalvorioTheme.dimensions.screenPadding, vertical = RalvorioTheme.dimensions.itemSpacing,
            ),
        )

        // The weighted spacer takes all leftover height in the column. This pushes the button and
        // the optional secondary text to the bottom. If the content above already fills the
        // screen, the spacer shrinks to zero.
        Spacer(Modifier.weight(1f))

        RalvorioButton(
            text = primaryCtaText,
            onClick = onCtaClick,
            isEnabled = true,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(horizontal = RalvorioTheme.dimensions.screenPadding, vertical = RalvorioTheme.dimensions.itemSpacing),
        )

        // The secondary text is drawn only when it is non-null. An empty string still produces a
        // tappable element.
        if (secondaryCtaText != null) {
            RalvorioText(
                text = secondaryCtaText,
                style = RalvorioTypography.H3Accent,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = RalvorioTheme.dimensions.itemSpacing)
                    .clickable(onClick = onBackClick),
            )
        }
    }
}

// Error popup drawn over the given content
@Composable
fun ResultPopup(onCtaClick: () -> Unit, content: @Composable () -> Unit) = Box(Modifier.fillMaxSize()) {
    // The content is emitted first, so the popup is drawn on top of it inside the Box.
    content.invoke()
    RalvorioPopup(
        title = stringResource(R.string.errorTitleTxt),
        text = NetworkErrorStringsDataModel.errorGeneric,
        primaryButtonText = stringResource(R.string.okTxt),
        onPrimaryClick = onCtaClick,
        onDismiss = onCtaClick,
    )
}

@Composable
fun ResultPreview() = RalvorioTheme {
    Column {
        // The Box fills only the width, so its height wraps the spinner. The spinner is therefore
        // centered horizontally at the top of the screen rather than in the middle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(RalvorioTheme.colors.background),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = RalvorioTheme.colors.buttonColor, strokeWidth = 2.dp)
        }
    }
}
