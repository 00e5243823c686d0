/*
 * Draws one row of an onboarding progress list: a circular icon badge, a text label and an
 * optional connector line to the next step, all styled from a StepItemStatus. Five remembered
 * Animatable values hold the badge color, icon alpha, label scale, label alpha and connector
 * overlay alpha, and the layout reads them on every frame. When animate is true, a LaunchedEffect
 * runs the animation sequence for the current status and then calls onAnimationComplete.
 * animateStarted and animateCompleting are the two sequences; each returns only after all of its
 * animations have finished.
 */
package com.ralvorio.onboarding.progress.compose

import com.ralvorio.design_system.resources.rawData
import com.ralvorio.onboarding.R
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

const val startDelay = 0

/**
 * Shared by the badge fill of a completed step, the connector overlay and the end color of the
 * completing animation, so the three match.
 */
val completedColor = Color(0xFF4161E4)

@Composable
fun StepItemComponent(
    label: StringData?,
    icon: ImageData,
    state: StepItemStatus,
    showDivider: Boolean,
    animate: Boolean,
    onAnimationComplete: () -> Unit
) {
    // Only Completed starts the badge in the completed color; Completing starts in the primary
    // color and is animated to completedColor by animateCompleting.
    val iconTargetColor = when (state) {
        StepItemStatus.NotStarted,
        StepItemStatus.Started,
        StepItemStatus.Completing -> DS.colors.foreground.primary.resolve()

        StepItemStatus.Completed -> completedColor
    }
    // The animatables are remembered without keys, so their initial values come from the status at
    // first composition only; a later status change alone does not reset them.
    val endColorAnimation = remember { Animatable(iconTargetColor) }
    // A Completing item starts with its icon hidden (0) so that animateCompleting can fade it in;
    // every other status shows it at full alpha.
    val iconAnimateLogoAlpha = remember { Animatable(initialValue = if (state == StepItemStatus.Completing) 0f else 1f) }
    // Despite its name, this value is used as the label's scale in the graphicsLayer below, not as
    // an alpha.
    val iconVisibilityAlpha = remember { Animatable(initialValue = 1f) }
    // Label alpha: 0.24 dims the label for every status except Completing, which starts at 1.
    val iconCheckAlpha = remember { Animatable(initialValue = if (state == StepItemStatus.Completing) 1f else 0.24f) }
    // Alpha of the completed-color connector overlay: fully shown only for Completed.
    val iconRoundAlpha = remember { Animatable(initialValue = when (state) {
        StepItemStatus.NotStarted,
        StepItemStatus.Started,
        StepItemStatus.Completing -> 0f
        StepItemStatus.Completed -> 1f
    }) }

    // The composition loads asynchronously, so composition may still be null on the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.checked_green))
    val lottieAnimatable = rememberLottieAnimatable()
    val size = DS.sizing.component.small
    Column {
        // IntrinsicSize.Min makes the row's height follow its children's minimum intrinsic height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = DS.spacing.horizontal.medium)
        ) {
            Box(
                modifier = Modifier
                    .size(DS.sizing.component.small)
                    .background(endColorAnimation.value, CircleShape),
            ) {
                // Shifted up by one small component size (the badge's own size), so the animation
                // is drawn above the badge rather than centered on it.
                LottieAnimation(
                    composition = composition,
                    progress = { lottieAnimatable.progress },
                    modifier = Modifier.offset { IntOffset(x = 0, y = -size.roundToPx()) }
                )
                // The icon is tinted white once the step is completing or completed
                val tint = when (state) {
                    StepItemStatus.NotStarted,
                    StepItemStatus.Started -> null

                    StepItemStatus.Completed,
                    StepItemStatus.Completing -> Color.White
                }
                Image(
                    painter = icon.getPainter(),
                    contentDescription = icon.contentDescription.resolve().text,
                    modifier = Modifier
                        .size(DS.sizing.icon.small)
                        .align(Alignment.Center)
                        .graphicsLayer { alpha = iconAnimateLogoAlpha.value },
                    alignment = Alignment.Center,
                    colorFilter = tint?.let { ColorFilter.tint(it) }
                )
            }
            Spacer(modifier = Modifier.width(DS.spacing.horizontal.small))
            // Only the Started step uses the medium label size; every other status uses small.
            val typography = when (state) {
                StepItemStatus.NotStarted,
                StepItemStatus.Completed,
                StepItemStatus.Completing -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)

                StepItemStatus.Started -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }
            // A null label is replaced with an empty raw text, so the row layout is the same with
            // or without a label.
            DS.Label(
                DSLabel.Properties(label ?: "".rawData, typography),
                Modifier
                    .graphicsLayer {
                        // Scale and alpha are applied in the graphics layer, so animating them
                        // redraws the label without changing the row's measured size.
                        scaleX = iconVisibilityAlpha.value
                        scaleY = iconVisibilityAlpha.value
                        alpha = iconCheckAlpha.value
                    }
                    .align(Alignment.CenterVertically)
            )
        }
        if (showDivider) {
            // Connector line to the next step, overlaid by a completed-color line that fades in
            Box(
                modifier = Modifier
                    .padding(start = DS.spacing.horizontal.medium)
                    .padding(start = DS.spacing.horizontal.large)
            ) {
                // The base line always uses the primary color; the second box is drawn over it at
                // the same size and is shown only as far as iconRoundAlpha allows.
                Box(
                    modifier = Modifier
                        .width(DS.borderWidth.default)
                        .height(DS.sizing.component.small)
                        .background(DS.colors.foreground.primary.resolve())
                )
                Box(
                    modifier = Modifier
                        .width(DS.borderWidth.default)
                        .graphicsLayer { alpha = iconRoundAlpha.value }
                        .height(DS.sizing.component.small)
                        .background(completedColor)
                )
            }
        }
    }

    // Keyed on animate and onAnimationComplete but not on state, so a status change with the same
    // keys does not restart the effect.
    LaunchedEffect(animate, onAnimationComplete) {
        if (animate) {
            // For NotStarted and Completed nothing animates and onAnimationComplete is called at
            // once.
            when (state) {
                StepItemStatus.Started -> animateStarted(iconVisibilityAlpha, iconCheckAlpha)

                StepItemStatus.Completing -> {
                    animateCompleting(endColorAnimation, iconAnimateLogoAlpha, iconVisibilityAlpha, iconCheckAlpha, iconRoundAlpha, lottieAnimatable, composition)
                }

                else -> {}
            }
            // Runs only after the chosen sequence has returned, because both sequences suspend
            // until their animations end.
            onAnimationComplete()
        }
    }
}

/**
 * Runs two animations at once and returns when both are done. For example, label scale goes from 1
 * to 1.25 over 400 ms while label alpha springs from 0.24 to 1. Because this sequence never scales
 * back, the label stays at 1.25 afterwards.
 */
suspend fun animateStarted(
    iconVisibilityAlpha: Animatable<Float, AnimationVector1D>,
    iconCheckAlpha: Animatable<Float, AnimationVector1D>
) {
    // coroutineScope waits for both launched children, which lets the caller report completion
    // only after they finish.
    coroutineScope {
        launch {
            iconVisibilityAlpha.animateTo(1.25f, animationSpec = tween(durationMillis = 400))
        }
        launch {
            iconCheckAlpha.animateTo(1f, spring(dampingRatio = Spring.DampingRatioLowBouncy, stiffness = Spring.StiffnessLow))
        }
    }
}

/**
 * Three phases run one after another, because each coroutineScope waits for its children before
 * the next begins. The first phase lasts as long as its slowest part, whether that is the Lottie
 * playback or the 400 ms tweens.
 */
private suspend fun animateCompleting(
    endColorAnimation: Animatable<Color, AnimationVector4D>,
    iconAnimateLogoAlpha: Animatable<Float, AnimationVector1D>,
    iconVisibilityAlpha: Animatable<Float, AnimationVector1D>,
    iconCheckAlpha: Animatable<Float, AnimationVector1D>,
    iconRoundAlpha: Animatable<Float, AnimationVector1D>,
    lottieAnimatable: LottieAnimatable,
    composition: LottieComposition?,
) {
    coroutineScope {
        launch {
            // Plays the check animation once, using the composition value passed in when the
            // sequence started.
            lottieAnimatable.animate(composition)
        }
        launch {
            // Uses the default spec, so its timing is independent of the 400 ms tweens running
            // alongside it.
            iconAnimateLogoAlpha.animateTo(1f)
        }
        launch {
            endColorAnimation.animateTo(completedColor, animationSpec = tween(durationMillis = 400))
        }
        launch {
            iconVisibilityAlpha.animateTo(1.25f, animationSpec = tween(durationMillis = 400))
        }
    }
    // Phase two returns the label scale from 1.25 to 1 over 400 ms.
    coroutineScope {
        launch {
            iconVisibilityAlpha.animateTo(1f, animationSpec = tween(durationMillis = 400))
        }
    }
    // Phase three dims the label to 0.25 while the connector overlay fades in to show the
    // completed color.
    coroutineScope {
        launch {
            iconCheckAlpha.animateTo(0.25f, animationSpec = tween(durationMillis = 400))
        }
        launch {
            iconRoundAlpha.animateTo(1f)
        }
    }
}
