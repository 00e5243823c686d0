/*
 * Shows a themed, fixed-size icon that plays a Lottie animation loaded from a raw resource, with a
 * preview. The animation is played once or looped according to the properties, and paused or
 * resumed by the state's playing flag. The box size comes from the theme's sizing tables, chosen
 * first by context and then by size. A callback fires when a finite run comes to rest on its last
 * frame.
 */
package com.ralvorio.design_system.components.content.icon_lottie

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf

@SuppressLint("ComposableNaming")
@Composable
fun DS.LottieIcon(
    modifier: Modifier = Modifier,
    properties: DSLottieIcon.Properties,
    state: DSLottieIcon.State,
    onAnimationComplete: (() -> Unit)? = null,
    testTags: DSLottieIcon.TestTags = DSLottieIcon.TestTags()
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(properties.resource))
    // Looping asks for Int.MAX_VALUE iterations, otherwise one pass; for example, loopAnimation =
    // false gives 1, so the animation can stop at its end and reach the completion callback.
    val animationIterations = properties.takeIf { it.loopAnimation }?.let { DEFAULT_LOOP_ITERATIONS } ?: ANIMATION_ITERATIONS
    // The returned state's progress drives the frame drawn below, and its isAtEnd and isPlaying
    // flags feed the completion effect.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = state.isPlaying,
        iterations = animationIterations
    )

    // Only Contained selects the contained table; any other context falls back to the standalone
    // table.
    val sizingType = when (properties.context is Context.Contained) {
        true -> this.sizing.contained
        else -> this.sizing.standalone
    }
    // The when covers every Size object, so a new size needs a branch here and a matching value in
    // both sizing tables.
    val iconSize = when (properties.size) {
        DSLottieIcon.Size.XL -> sizingType.xl
        DSLottieIcon.Size.Large -> sizingType.large
        DSLottieIcon.Size.Medium -> sizingType.medium
        DSLottieIcon.Size.Small -> sizingType.small
    }

    Box(
        modifier = modifier
            .size(iconSize)
            .applyIf(Modifier.testTag(testTags.animationTestTag.orEmpty()), testTags.animationTestTag != null)
    ) {
        LottieAnimation(
            composition = composition,
            progress = animationState.progress
        )
    }

    // Notify once the animation has stopped at its end
    LaunchedEffect(animationState.isAtEnd && !animationState.isPlaying) {
        // The key turns true when playback stops on the last frame, which restarts this effect;
        // the check keeps the first run, made while the key is false, from firing the callback.
        if (animationState.isAtEnd) {
            onAnimationComplete?.invoke()
        }
    }
}

/**
 * Draws a labelled Contained row and then a Standalone row, each with one icon per entry in sizes.
 */
@Preview(showBackground = true)
@Composable
internal fun LottieIconPreview(
    sizes: List<DSLottieIcon.Size>,
    properties: DSLottieIcon.Properties,
    state: DSLottieIcon.State
) {
    themedSurface {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "DS.LottieIcon".rawData
                )
            )

            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Contained".rawData
                )
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                sizes.forEach { size ->
                    DS.LottieIcon(
                        modifier = Modifier,
                        properties = properties.copy(
                            size = size,
                            context = Context.Contained
                        ),
                        state = state
                    )
                }
            }

            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Standalone".rawData
                )
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                sizes.forEach { size ->
                    DS.LottieIcon(
                        modifier = Modifier,
                        properties = properties.copy(
                            size = size,
                            context = Context.Standalone
                        ),
                        state = state
                    )
                }
            }
        }
    }
}

/**
 * One pass, used when looping is off.
 */
private const val ANIMATION_ITERATIONS = 1
/**
 * The iteration count used for looping, large enough to keep the animation running indefinitely.
 */
private const val DEFAULT_LOOP_ITERATIONS = Int.MAX_VALUE
