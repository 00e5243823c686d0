/*
 * Shows the Early Pay all-set screen: an illustration, a Lottie animation, a title, a description
 * and an optional "Got it" button. A file-level variable holds the animation view so the tap
 * handler can reach it. The view plays to its halfway point 300 ms after the screen first appears.
 * Tapping the button lets it run to the end, and when it finishes AllSetAnimatorListener tracks
 * the tap and emits OnComplete. The factory must have created the view before the tap, because a
 * tap that finds no view does nothing.
 */
package com.ralvorio.earlypay.success.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.EarlyPayTestTags
import com.ralvorio.earlypay.R
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel
import com.ralvorio.earlypay.success.state.EarlyPaySuccessState
import com.ralvorio.ui.util.StatusBarColor
import kotlinx.coroutines.delay

/**
 * Set by the AndroidView factory and cleared on tap and on disposal. It is file-level, so every
 * instance of this screen shares it.
 */
private var allSetAnimation: LottieAnimationView? = null

/**
 * Used as dp offsets on the animation view, moving it 35 right of and 170 above the centre of its
 * box.
 */
private const val illustrationOffsetX = 35f
private const val illustrationOffsetY = -170f

@Composable
fun EarlyPaySuccessScreen(
    viewModel: EarlyPaySuccessViewModel
) {
    // Collected as Compose state, so Content recomposes when the state changes, including its
    // hideCtaButton flag.
    val viewState by viewModel.state.collectAsState()

    // Runs once each time the screen enters composition. compareAndSet calls stopTrace only while
    // the flag is true and flips it to false, so a later entry does not stop the trace again.
    LaunchedEffect(Unit) {
        if (viewModel.loadingTracked.compareAndSet(true, false)) {
            viewModel.contextRumTraceManager.stopTrace("earlypay_onboarding_success_loading")
        }
    }

    // remember(viewModel) keeps one lambda across recompositions until the view model changes.
    viewState.Content(
        onGotItClick = remember(viewModel) {
            {
                // Play the rest of the animation and finish once it ends
                val animation = allSetAnimation
                // The view is null before the factory runs, after a first tap or after disposal.
                // In those cases the tap does nothing and OnComplete is not emitted.
                if (animation != null) {
                    // Cleared so a second tap finds no view and attaches no second listener.
                    allSetAnimation = null
                    animation.addAnimatorListener(AllSetAnimatorListener(viewModel))
                    // Raises the cap from the 0.5 set in the factory to the end. Resuming then
                    // plays the second half, from about 0.5 to 1.
                    animation.setMaxProgress(1f)
                    animation.resumeAnimation()
                }
            }
        }
    )
}


@Composable
fun EarlyPaySuccessState.Content(onGotItClick: () -> Unit) {
    val backgroundColor = DS.colors.semantic.surface.primary.toColor()
    StatusBarColor(backgroundColor)

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            .testTag("DD_ALL_SET_SCREEN_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .padding(top = DS.spacing.scale.xxl)
                    .offset(x = (-15).dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter,
            ) {
                DS.IllustrationContainer(
                    properties = DSIllustrationContainer.Properties(
                        illustration = R.drawable.earlypay_success_bg_illustration.ofResource(),
                        position = DSIllustrationContainer.Position.BottomLeft
                    )
                )
                AndroidView(
                    factory = { ctx ->
                        LottieAnimationView(ctx).apply {
                            // Publishes the new view for the tap handler and the delayed play
                            // effect.
                            allSetAnimation = this
                            scaleX = 1.0F
                            scaleY = 1.0F
                            // Plays the animation at 70% of its normal rate.
                            speed = 0.7F
                            setAnimation(R.raw.earlypay_allset)
                            // The first play stops at the midpoint and waits there until a tap
                            // lifts this cap.
                            setMaxProgress(0.5F)
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(x = illustrationOffsetX.dp, y = illustrationOffsetY.dp)
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = DS.spacing.container.standalone),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.XXL,
                        label = R.string.earlypay_all_set_title.resourceData()
                    ),
                    modifier = Modifier.padding(bottom = DS.spacing.scale.large)
                )
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = R.string.earlypay_all_set_description.resourceData()
                    )
                )
            }
        }
        // With hideCtaButton true there is no button, so onGotItClick is never called and the
        // animation stays at its halfway point.
        if (!hideCtaButton) {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = DS.spacing.container.standalone,
                        vertical = DS.spacing.scale.medium
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                DS.Button(
                    properties = DSButton.Properties(
                        label = R.string.earlypay_all_set_got_it.resourceData(),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(enabled = true),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(EarlyPayTestTags.gotItButtonTag),
                    testTags = DSButton.TestTags(buttonTag = "early_pay_awesome_got_it"),
                    onClick = onGotItClick
                )
            }
        }
    }
    // Waits 300 ms after first composition before playing. The safe call skips playback if no view
    // has been created yet.
    LaunchedEffect(Unit) {
        // Short delay before triggering the animation
        delay(300)
        allSetAnimation?.playAnimation()
    }
    DisposableEffect(Unit) {
        // Drops the reference when the screen leaves composition, so a later tap cannot reach the
        // view of a screen that is gone.
        onDispose { allSetAnimation = null }
    }
}
