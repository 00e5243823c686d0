package com.ralvorio.savingsv2.jarsuccess.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.jarsuccess.JarSuccessEvent
import com.ralvorio.savingsv2.jarsuccess.JarSuccessModel
import com.ralvorio.savingsv2.jarsuccess.JarSuccessUiState

@Composable
internal fun JarSuccessScreen(
    uiState: JarSuccessUiState,
    onEvent: JarSuccessEvent.() -> Unit
) {
    // Switches the layout with an animation when the state changes. The retry callback passes the
    // event as the receiver of onEvent.
    AnimatedContent(
        targetState = uiState,
        modifier = Modifier.fillMaxSize(),
        label = "jar_success_fullscreen_state"
    ) { targetState ->
        when (targetState) {
            is JarSuccessUiState.Loading -> DsLoadingLayout()

            is JarSuccessUiState.Content -> JarSuccessContent(
                model = targetState.model,
                onEvent = onEvent
            )

            is JarSuccessUiState.Error -> DsErrorLayout(
                description = targetState.errorDescription,
                onRetry = { onEvent(JarSuccessEvent.ErrorModalRetryClicked) }
            )
        }
    }
}

private object JarSuccessScreen {
    const val fixedWidth: Float = 263f
}

@ScreenPreviews
@FontScalePreviews
@Composable
private fun JarSuccessScreenLoading() = DirectPreview {
    JarSuccessScreen(
        uiState = JarSuccessUiState.Loading,
        onEvent = {}
    )
}

@ScreenPreviews
@FontScalePreviews
@Composable
private fun JarSuccessScreenContent() = DirectPreview {
    // Renders the content directly, skipping the animated state switch.
    JarSuccessContent(
        model = JarSuccessModel(
            jarName = "Rainy Day fund"
        ),
        onEvent = {}
    )
}

@ScreenPreviews
@FontScalePreviews
@Composable
private fun JarSuccessScreenError() = DirectPreview {
    JarSuccessScreen(
        uiState = JarSuccessUiState.Error("Something went wrong"),
        onEvent = {}
    )
}
