/*
 * Shows a full-screen sign-in web view screen, with content chosen from a UI state flow: an error
 * illustration with a retry button, a centered loading message, or the hosted WebView itself.
 * UslWebViewScreen collects the state, asks the provider for the WebView and paints the status bar
 * and background in one color picked by dark mode. If the provider returns null, the screen logs
 * through the optional logger and shows the generic error whatever the state is. The private
 * helpers build these layouts from design-system components. The previews render the loading and
 * error states with a new WebView and no logger.
 */
@file:JvmName("UslWebViewScreenKt")

package com.ralvorio.authentication.usl.compose

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvorio.authentication.R
import com.ralvorio.authentication.usl.webview.UslWebViewUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
private fun ErrorContent(message: String, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        DS.IllustrationContainer(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = DS.spacing.inset.lg)
                .fillMaxWidth(),
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.earnkitty_sad.ofResource,
                position = DSIllustrationContainer.Position.Center
            ))

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(DS.spacing.gap.sm),
        ) {
            MessageText(
                message, Modifier.padding(
                    start = DS.spacing.gap.xs,
                    end = DS.spacing.gap.xs,
                    bottom = DS.spacing.gap.lg
                )
            )
            ActionButton(
                R.string.usl_generic_error_retry_button.resourceData(),
                onClick,
                Modifier.padding(horizontal = DS.spacing.gap.xs, vertical = DS.spacing.gap.lg)
            )
        }
    }
}

@Composable
private fun LoadingContent(message: String) {
    Box(modifier = Modifier.fillMaxSize().padding(DS.spacing.gap.sm)) {
        MessageText(message, Modifier.align(Alignment.Center))
    }
}

@Composable
private fun ActionButton(data: StringData, onClick: () -> Unit, modifier: Modifier) {
    val properties = DSButton.Properties(
        data,
        DSButton.Size.Large,
        DSButton.Hierarchy.Primary,
    )
    // Reads the current value of the remembered design-system button state and passes it to the
    // single button in the group.
    val buttonState = DS.rememberState().value
    DS.ButtonGroup(
        modifier = modifier,
        properties = DSButtonGroup.Properties(
            listOf(
                DSButtonGroup.Button(
                    properties,
                    buttonState,
                    onClick = { onClick() }
                )
            ), stretched = true
        )
    )
}

@Composable
private fun MessageText(
    message: String,
    modifier: Modifier,
    weight: FontWeight = FontWeight.SemiBold,
    label: DSLabel.Typography.Base.Label = DSLabel.Typography.Base.Label(
        DSLabel.Typography.Base.Label.Size.Large
    )
) {
    DS.Label(
        modifier = modifier.fillMaxWidth(),
        properties = DSLabel.Properties(
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = weight)) { append(message) }
            }.annotatedData(),
            label,
            alignment = DSLabel.Alignment.Center,
        )
    )
}

@Composable
fun UslWebViewScreen(
    uiStateFlow: MutableStateFlow<UslWebViewUiState>,
    webViewProvider: () -> WebView?,
    isDarkMode: Boolean,
    splashLoadingMessage: String,
    onErrorCallback: () -> Unit,
    intensiveLoggerManagerProvider: () -> LoggerManager?,
) {
    // Collecting the StateFlow starts from its current value and recomposes the screen each time a
    // new state is emitted.
    val uiState by uiStateFlow.collectAsState()
    // The provider runs on every recomposition, so the null check below is repeated each time the
    // state changes.
    val webView = webViewProvider()

    // Used for both the status bar and the screen background
    val statusBarColor = if (isDarkMode) DS.colors.background.primary.resolve()
    else DS.colors.background.brand.resolve()

    // Uses the same color as the box background below, so the status bar and the screen read as
    // one surface.
    StatusBar(color = statusBarColor)
    Box(modifier = Modifier.background(statusBarColor).fillMaxSize()) {
        // Runs before the state is checked, so a missing WebView shows the generic error even
        // while the state is InitialLoading or InitialLoadComplete.
        if (webView == null) {
            // Logging only happens when the logger provider returns a manager; with null, the
            // error screen appears without a log entry.
            intensiveLoggerManagerProvider()?.error("CIA V5 - Unprocessable state at WebView")
            ErrorContent(
                message = stringResource(R.string.usl_generic_error_message),
                onClick = onErrorCallback
            )
            // Leaves the Box content lambda early so the state branches below are skipped.
            return@Box
        }
        when (uiState) {
            UslWebViewUiState.UnknownError -> {
                ErrorContent(
                    message = stringResource(R.string.usl_generic_error_message),
                    onClick = onErrorCallback
                )
            }

            UslWebViewUiState.InitialLoading -> {
                LoadingContent(splashLoadingMessage)
            }

            UslWebViewUiState.InitialLoadComplete -> {
                // The factory hands over the existing WebView instead of creating one, and it runs
                // only when the AndroidView first enters composition. An Android View can have
                // only one parent, so this WebView must not already be attached to another
                // container.
                AndroidView(
                    factory = { webView },
                )
            }

            // Uses the same retry callback as the other error states; only the no-connection
            // message is different.
            UslWebViewUiState.NetworkError -> {
                ErrorContent(
                    message = stringResource(R.string.usl_no_connection_error_message),
                    onClick = onErrorCallback
                )
            }
        }
    }
}

@Preview
@Composable
private fun UslWebViewScreenPreviewLoadingState() {
    val context = LocalContext.current
    UslWebViewScreen(
        uiStateFlow = MutableStateFlow(UslWebViewUiState.InitialLoading),
        { WebView(context) }, isDarkMode = false,
        "Just a moment, setting things up!",
        { },
        { null },
    )
}

@Preview
@Composable
private fun UslWebViewScreenPreviewLoadingStateStepUp() {
    val context = LocalContext.current
    UslWebViewScreen(
        uiStateFlow = MutableStateFlow(UslWebViewUiState.InitialLoading),
        { WebView(context) },
        isDarkMode = true,
        "Almost there!",
        { },
        { null }
    )
}

@Preview
@Composable
private fun UslWebViewScreenPreviewNoConnectionErrorState() {
    val context = LocalContext.current
    UslWebViewScreen(
        uiStateFlow = MutableStateFlow(UslWebViewUiState.NetworkError),
        { WebView(context) }, isDarkMode = false,
        "Loading",
        { },
        { null },
    )
}

@Preview
@Composable
private fun UslWebViewScreenPreviewUnknownErrorState() {
    val context = LocalContext.current
    UslWebViewScreen(
        uiStateFlow = MutableStateFlow(UslWebViewUiState.UnknownError),
        { WebView(context) }, isDarkMode = false,
        "Almost there!",
        { },
        { null },
    )
}
