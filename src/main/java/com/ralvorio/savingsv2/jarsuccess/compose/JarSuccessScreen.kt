/*
 * Draws the jar success screen from JarSuccessUiState. Loading shows an indicator, and Error shows
 * a modal whose action sends a retry event. Content shows a jar graphic sized from the screen
 * width, with a caption that includes the jar name. About three seconds after the content view
 * enters composition, it sends ContinueClicked by itself, so the caller gets a continue without a
 * tap. Previews show each of the three states.
 */
package com.ralvorio.savingsv2.jarsuccess.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.jarsuccess.JarSuccessEvent
import com.ralvorio.savingsv2.jarsuccess.JarSuccessModel
import com.ralvorio.savingsv2.jarsuccess.JarSuccessUiState
import kotlinx.coroutines.delay

/**
 * The image width as a fraction of the screen width.
 */
private const val ContentImageWidthRatio = 0.5f
/**
 * The image height as a multiple of the image width; on a 360dp screen the image is 180dp wide and
 * 270dp tall.
 */
private const val ContentImageHeightRatio = 1.5f

@Composable
private fun JarSuccessContent(
    model: JarSuccessModel,
    onEvent: (JarSuccessEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect starts only once, so it reads onEvent through this state and calls the latest
    // handler instead of the one captured at first composition.
    val currentOnEvent by rememberUpdatedState(onEvent)
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // screenWidthDp is an Int, and multiplying it by the Float ratio gives a Float that is then
    // turned into dp.
    val imageWidth = (screenWidth * ContentImageWidthRatio).dp
    val imageHeight = (imageWidth * ContentImageHeightRatio)

    // Continues automatically after a short delay.
    LaunchedEffect(Unit) {
        delay(3000L)
        currentOnEvent(JarSuccessEvent.ContinueClicked)
    }

    themedSurface(
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painterResource(id = R.drawable.jar_graphic),
                stringResource(id = R.string.jar_graphic),
                Modifier
                    .width(imageWidth)
                    .height(imageHeight),
            )

            Spacer(modifier = Modifier.height(DS.spacing.vertical.contentGap))

            DS.ContentV2(
                DSContentV2.Properties(
                    alignment = DSLabel.Alignment.Center,
                    label = rawData(stringResource(id = R.string.jar_success_screen_capture, model.jarName)),
                ),
                Modifier.width(JarSuccessScreen.fixedWidth.dp),
            )
        }
    }
}

@Composable
fun JarSuccessScreen(
    state: JarSuccessUiState,
    onEvent: (JarSuccessEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is JarSuccessUiState.Content -> JarSuccessContent(state.model, onEvent, modifier)
        JarSuccessUiState.Loading -> SavingsV2LoadingIndicator(modifier)
        is JarSuccessUiState.Error -> {
            // A null errorDescription falls back to the generic error string. Dismissing the modal
            // only sends ErrorModalRetryClicked, so the state holder must leave the Error state.
            SavingsV2ErrorModal(
                state.errorDescription ?: stringResource(R.string.error_msg),
                { onEvent(JarSuccessEvent.ErrorModalRetryClicked) },
                false,
            ) {}
        }
    }
}

/**
 * Keeps the caption's fixed width; this object shares its name with the public composable.
 */
private object JarSuccessScreen {
    const val fixedWidth: Float = 263f
}

@ScreenPreviews
@FontScalePreviews
@Composable
private fun JarSuccessScreenLoading() = DirectPreview {
    JarSuccessScreen(
        state = JarSuccessUiState.Loading,
        onEvent = {}
    )
}

@ScreenPreviews
@FontScalePreviews
@Composable
private fun JarSuccessScreenContent() = DirectPreview {
    // This preview calls the content view directly, so the automatic continue goes to an empty
    // handler and has no effect.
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
        state = JarSuccessUiState.Error("Something went wrong"),
        onEvent = {}
    )
}
