/*
 * Displays a money amount that steps toward a new target one increment at a time, with each digit
 * sliding like a counter. AnimatedRollingMoneyView runs the stepping loop and keeps three pieces
 * of remembered state: the shown value, the direction of the last step, and whether the cents are
 * active. It passes them to DecimalNumberRollingView or WholeNumberRollingView, which split the
 * cent value into digits and hand each one to RollingNumberView. Every digit slides in the
 * direction of the last step, so counting up rolls digits upward and counting down rolls them
 * downward. DollarSignView greys out the symbol when the amount is inactive.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
fun DollarSignView(
    isActive: Boolean,
    durationMillis: Int,
    textStyle: TextStyle,
) {
    // Color.Unspecified leaves the colour to textStyle, so the symbol only takes an explicit
    // colour, the disabled one, when inactive; the change between them fades over durationMillis.
    val color =
        animateColorAsState(
            targetValue =
                if (isActive) {
                    Color.Unspecified
                } else {
                    DS.colors.text.interactive.disabled
                        .resolve()
                },
            animationSpec = tween(durationMillis),
            label = "DollarSignColorAnimation",
        )

    Text(
        text = "$",
        modifier = Modifier.padding(end = 8.dp),
        style = textStyle,
        color = color.value,
    )
}

@Composable
fun AnimatedRollingMoneyView(
    target: Int,
    increments: RollingMoneyIncrements,
    modifier: Modifier = Modifier,
    direction: RollingAnimationDirection?,
    durationMillis: Int = 300,
    delayMs: Long = 50L,
    textStyle: TextStyle,
    symbolStyle: TextStyle,
    suffix: String = "",
) {
    // Amounts are in cents: 1250 shows as 12.50. The shown value starts at the first target, so
    // the first composition shows no roll.
    var displayedValue by remember { mutableIntStateOf(target) }
    // Direction of the most recent step; the digit views read it to pick which way digits slide.
    var lastTransitionWasUp = remember { mutableStateOf(false) }
    // Only toggled when fifty-cent steps cross zero; it hides the decimal part at 0 and shows it
    // again when counting up from 0.
    var isActive = remember { mutableStateOf(true) }

    // Keyed on target, so a new target cancels the running loop and restarts stepping from
    // whatever value is currently shown rather than from the old target.
    LaunchedEffect(target) {
        val countUp = target > displayedValue
        val step = if (countUp) increments.inCents else -increments.inCents
        var current = displayedValue

        while (current != target) {
            // Clamps the last step so it lands exactly on target: with a step of 50, counting down
            // from 120 to 0 gives 70, 20, then 0 instead of -30; counting up is also kept at or
            // above 0.
            val nextValue = if (countUp) (current + step).coerceIn(0, target) else (current + step).coerceAtLeast(target)
            val nextStepIsIncreasing = nextValue > current
            lastTransitionWasUp.value = nextStepIsIncreasing

            // A step down that lands on 0, or a step up that leaves 0.
            val isLastStep = nextValue == 0 && !nextStepIsIncreasing
            val isFirstStep = current == 0 && nextStepIsIncreasing
            // Crossing zero in fifty-cent steps toggles the active state in an extra delayed step
            val isTwoStepStart = increments == RollingMoneyIncrements.FIFTY_CENTS && (isLastStep || isFirstStep)
            // Landing on 0: show 0.00 first, then fade out the cents, with a pause after each so
            // the two changes are seen separately.
            if (isTwoStepStart && isLastStep) {
                displayedValue = 0
                delay(delayMs)
                isActive.value = false

                delay(delayMs)
            } else if (isTwoStepStart && isFirstStep) {
                isActive.value = true
                delay(delayMs)

                displayedValue = nextValue
                delay(delayMs)
            } else {
                displayedValue = nextValue
                delay(delayMs)
            }

            // Continues from what is actually shown, which equals nextValue in every branch, so
            // the loop ends once it reaches target.
            current = displayedValue
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The amount and an active symbol are only shown when a direction is given; with null the
        // number fades out and the dollar sign turns to the disabled colour.
        val shouldAnimateContent = direction == null
        DollarSignView(isActive = !shouldAnimateContent, durationMillis = durationMillis, textStyle = textStyle)
        Box(
            modifier =
                Modifier
                    .clipToBounds(),
        ) {
            // DOWN slides the number in from above and any other direction slides it in from
            // below; the clipped Box hides whatever lies outside its bounds during the slide.
            androidx.compose.animation.AnimatedVisibility(
                visible = !shouldAnimateContent,
                enter =
                    if (direction == RollingAnimationDirection.DOWN) {
                        slideInVertically(initialOffsetY = { -it })
                    } else {
                        slideInVertically(initialOffsetY = { it })
                    },
                exit =
                    fadeOut(
                        animationSpec = tween(durationMillis = durationMillis),
                    ),
            ) {
                // Fifty-cent mode shows cents after a point; one-dollar mode shows only whole
                // dollars and does not use the isActive state.
                when (increments) {
                    RollingMoneyIncrements.FIFTY_CENTS -> {
                        DecimalNumberRollingView(
                            value = displayedValue,
                            isVisible = lastTransitionWasUp.value,
                            durationMillis = durationMillis,
                            textStyle = symbolStyle,
                            isActive = isActive.value,
                            label = suffix,
                        )
                    }

                    RollingMoneyIncrements.ONE_DOLLAR -> {
                        WholeNumberRollingView(
                            value = displayedValue,
                            isVisible = lastTransitionWasUp.value,
                            durationMillis = durationMillis,
                            textStyle = symbolStyle,
                            label = suffix,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun DecimalNumberRollingView(
    value: Int,
    isVisible: Boolean,
    durationMillis: Int,
    textStyle: TextStyle,
    isActive: Boolean,
    label: String,
) {
    // For 1250 the whole part is 12 and this is 50, shown as "50"; %02d pads 5 to "05".
    val decimal = value % 100
    // Cents fade in and out in half the roll time.
    val animSpec = tween<Float>(durationMillis = durationMillis / 2)
    // animateContentSize lets the row shrink and grow smoothly as the cents part disappears or
    // returns.
    Row(
        modifier = Modifier.animateContentSize(),
    ) {
        WholeNumberRollingView(
            value = value,
            isVisible = isVisible,
            durationMillis = durationMillis,
            textStyle = textStyle,
            label = label,
        )
        // Animate only the decimal part visibility
        AnimatedVisibility(
            visible = isActive,
            enter = fadeIn(animationSpec = animSpec),
            exit = fadeOut(animationSpec = animSpec),
        ) {
            Row {
                Text(text = ".", style = textStyle)
                RollingNumberView(
                    targetNumber = String.format("%02d", decimal),
                    isVisible = isVisible,
                    durationMillis = durationMillis,
                    label = label,
                    textStyle = textStyle,
                )
            }
        }
    }
}

@Composable
fun RollingNumberView(
    targetNumber: String,
    isVisible: Boolean,
    durationMillis: Int,
    label: String,
    textStyle: TextStyle,
) {
    // Remembered per durationMillis and isVisible, so the lambda is only rebuilt when the slide
    // direction or timing changes. When isVisible is true the new text enters from below and the
    // old text leaves upward; otherwise the reverse.
    val transition =
        remember<AnimatedContentTransitionScope<String>.() -> ContentTransform>(durationMillis, isVisible) {
            {
                if (isVisible) {
                    slideInVertically(tween(durationMillis)) { it } togetherWith
                        slideOutVertically(tween(durationMillis)) { -it }
                } else {
                    slideInVertically(tween(durationMillis)) { -it } togetherWith
                        slideOutVertically(tween(durationMillis)) { it }
                }
            }
        }
    // Animates only when targetNumber changes, so an unchanged digit stays still while its
    // neighbours roll.
    AnimatedContent(
        targetState = targetNumber,
        transitionSpec = transition,
        label = "RollingNumberAnimation",
    ) { targetNumberState ->
        Text(
            text = targetNumberState,
            modifier =
                Modifier
                    .semantics(mergeDescendants = false) {
                    }.testTag(label),
            style = textStyle,
        )
    }
}

@Composable
fun WholeNumberRollingView(
    value: Int,
    isVisible: Boolean,
    durationMillis: Int,
    textStyle: TextStyle,
    label: String,
) {
    // Each digit gets its own rolling view, placed by position: going from 1950 to 2000 turns "19"
    // into "20" and both digits roll, and a value under 100 shows a single 0.
    val whole = value / 100
    val digits = whole.toString().map { it.toString().toInt() }
    Row {
        for (digit in digits) {
            RollingNumberView(
                targetNumber = digit.toString(),
                isVisible = isVisible,
                durationMillis = durationMillis,
                label = label,
                textStyle = textStyle,
            )
        }
    }
}
