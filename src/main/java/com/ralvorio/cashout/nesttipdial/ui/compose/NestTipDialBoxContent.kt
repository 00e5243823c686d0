/*
 * Lays out the tip dial as a canvas drawn by NestTipDialCanvasDrawer, takes drag input through
 * NestTipDialPointerHandler, and shows the selected amount as rolling text centred over the dial.
 * The class holds no state of its own. The progress Animatable and the mutable holders come from
 * the caller and are shared, so progress changed by the pointer handler reaches the drawer, and
 * the direction it writes reaches the text. Content must run inside a BoxWithConstraints, because
 * it reads that scope's constraints and aligns against it.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

import com.ralvorio.cashout.bankewa.onboarding.debug.DebugStateUpdater
import com.ralvorio.cashout.bankewa.onboarding.debug.OnboardingDebugLambda
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.theme.DS

import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin passes the state holders here by reference, so the caller that creates this class sees
 * every write the handler and drawer make through them.
 */
internal class NestTipDialBoxContent(
    private val density: Density,
    private val isCompact: Boolean,
    private val onTipSelectedWithAmount: (Cents) -> Unit,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val amounts: List<Cents>,
    private val initialSelectedAmount: Int,
    private val startAngle: Float,
    private val sweepAngle: Float,
    private val onActionClick: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val hapticFeedback: HapticFeedback,
    private val progressOffset: MutableState<Float>,
    private val dragOffsetPx: MutableFloatState,
    private val lastEmittedIndex: MutableFloatState,
    private val dragAngle: MutableIntState,
    private val animationDirection: MutableState<RollingAnimationDirection>,
    private val isAnimating: MutableState<Boolean>,
    private val colors: NestTipDialColors,
    private val referenceAmount: Cents,
    private val context: Context,
    private val isActiveState: State<Boolean>,
    private val dragOffset: MutableFloatState,
    private val selectedAmount: Cents?,
    private val selectedIndex: Int
) {

    /**
     * Emits two children of the enclosing box, the canvas box first and the amount row second, so
     * the row is drawn on top of the dial.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Converts the box's maximum height from pixels to dp so that heightIn can cap the canvas
        // at the space the parent allows.
        val canvasHeight = with(density) { constraints.maxHeight.toDp() }
        // Regular dials get vertical design-system padding, and compact dials get none.
        val canvasModifier = (
            if (!isCompact) {
                Modifier.padding(vertical = DS.dimensions.spacing.bottom)
            } else {
                Modifier
            })
            .heightIn(max = canvasHeight)
            .semantics(mergeDescendants = false, properties = remember { OnboardingDebugLambda(14) })
            .testTag("tip-dial-test-tag")
            .pointerInput(
                Unit,
                remember(
                    onTipSelectedWithAmount,
                    progress,
                    amounts,
                    initialSelectedAmount,
                    startAngle,
                    sweepAngle,
                    onActionClick,
                    coroutineScope,
                    hapticFeedback
                ) {
                    // The handler is built once and reused until one of the listed keys changes.
                    // The state holders passed alongside are not keys, so replacing a holder with
                    // a new instance would leave the handler writing to the old one.
                    NestTipDialPointerHandler(
                        onTipSelectedWithAmount,
                        progress,
                        progressOffset,
                        dragOffsetPx,
                        lastEmittedIndex,
                        amounts,
                        initialSelectedAmount,
                        startAngle,
                        sweepAngle,
                        onActionClick,
                        coroutineScope,
                        hapticFeedback,
                        dragAngle,
                        animationDirection,
                        isAnimating,
                    )
                }
            )

        // The modifier built above goes on this box, so the padding, the height cap and the drag
        // input all apply around the canvas.
        Box(modifier = canvasModifier) {
            // The size-change callback is given progressOffset, the same holder the pointer
            // handler receives.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(if (isCompact) 0.9f else 1f)
                    .onSizeChanged(remember { DebugStateUpdater(progressOffset, 3) }),
                onDraw = remember(
                    density,
                    colors,
                    progress,
                    initialSelectedAmount,
                    startAngle,
                    sweepAngle,
                    referenceAmount,
                    amounts,
                    context,
                    isActiveState
                ) {
                    // Remembered on its keys only. dragOffset is not among them, so a new
                    // dragOffset holder would not rebuild the drawer.
                    NestTipDialCanvasDrawer(
                        density,
                        dragOffset,
                        colors,
                        progress,
                        initialSelectedAmount,
                        startAngle,
                        sweepAngle,
                        referenceAmount,
                        amounts,
                        context,
                        isActiveState
                    )
                }
            )
        }

        // Aligned against the enclosing BoxWithConstraints, so the amount sits in the middle of
        // the dial.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing amount counts as 0 cents. With amounts 100 and 150 the step is 50 and the
            // dial rolls by fifty cents. With 100 and 200, with one amount (0 − 100) or with an
            // empty list (0 − 0), it rolls by a dollar.
            val firstAmountCents = amounts.getOrNull(0)?.value ?: 0
            val secondAmountCents = amounts.getOrNull(1)?.value ?: 0
            // The step between the first two amounts decides whether the dial rolls by 50 cents or by a dollar.
            val incrementStep = if (secondAmountCents - firstAmountCents == 50)
                RollingMoneyIncrements.FIFTY_CENTS
            else
                RollingMoneyIncrements.ONE_DOLLAR
            // Read during composition, so a new direction written by the drag handler recomposes
            // the text.
            val direction = animationDirection.value
            // An explicit selectedAmount takes precedence over selectedIndex. An index outside the
            // list, or a null amount, shows 0.
            val displayedCents = (selectedAmount ?: amounts.getOrNull(selectedIndex))?.value ?: 0

            // Compact dials use text 8sp smaller than the regular size.
            val centsFontSize = if (incrementStep == RollingMoneyIncrements.ONE_DOLLAR) 50 else 44
            // Fifty-cent dials use smaller text. For example, a compact fifty-cent dial gets 36sp
            // cents and 62sp dollars, and a regular dollar dial gets 50sp and 94sp.
            val dollarsFontSize = if (incrementStep == RollingMoneyIncrements.ONE_DOLLAR) 94 else 70

            // Both parts of the amount are bold black text, and the test tag lets UI tests find
            // the displayed amount.
            AnimatedRollingMoneyView(
                rawMoneyAmountCents = displayedCents,
                incrementStep = incrementStep,
                animationDirection = direction,
                centsTextStyle = TextStyle(
                    color = Color.Black,
                    fontSize = (if (isCompact) centsFontSize - 8 else centsFontSize).sp,
                    fontWeight = FontWeight.Bold
                ),
                dollarsTextStyle = TextStyle(
                    color = Color.Black,
                    fontSize = (if (isCompact) dollarsFontSize - 8 else dollarsFontSize).sp,
                    fontWeight = FontWeight.Bold
                ),
                testTag = "tip-amount-test-tag"
            )
        }
    }
}
