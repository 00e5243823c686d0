/*
 * Draws a money-amount picker as a partial wheel of consecutive integers from minValue to
 * maxValue, with the chosen amount printed large above a fixed pointer. A single Animatable holds
 * the wheel's rotation angle. Dragging snaps that angle, releasing starts a decaying fling, and
 * pressing stops a running fling. Each recomposition works out the selected index and value from
 * the angle, reports value changes through onValueChange and fires haptics as an item crosses the
 * pointer, and the Canvas redraws the ticks and labels.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Used for the selected tick, the pointer line and the large amount label; the other ticks and the
 * wheel labels use the dark grey.
 */
private val selectedTextColor: Color = Color.Black
private val unselectedTextColor: Color = Color.DarkGray

/** Colour of the wheel's tick marks and dots (WheelCanvasDrawer). */
internal val WheelTickColor: Color = Color.LightGray

/**
 * The wheel labels use the small size, and the amount above the pointer uses the large one.
 */
private val unselectedFontSize = 30.sp
private val selectedFontSize = 80.sp

// Angle change in radians per pixel of vertical drag
private const val DRAG_SENSITIVITY = 0.005f

@Composable
fun DraggableNumberedWheel(
    modifier: Modifier,
    minValue: Int,
    maxValue: Int,
    onValueChange: (Int) -> Unit
) {
    // Inclusive range in steps of one, so its size is maxValue - minValue + 1; an inverted range
    // gives an empty list, which turns off gestures and item drawing.
    val numbers = remember(minValue, maxValue) {
        if (minValue > maxValue) emptyList() else generateSequence(minValue) { it + 1 }.takeWhile { it <= maxValue }.toList()
    }

    // With 0.7, the values together span 70% of a full turn whatever their count; for 11 values
    // each step is 0.7 * 2π / 11 ≈ 0.40 rad.
    val itemSpacingFactor = 0.7f

    val angleStep = remember(numbers) {
        if (numbers.size > 1) {
            (itemSpacingFactor * (2 * PI / numbers.size)).toFloat()
        } else {
            0f
        }
    }

    // Angle π points straight up in the drawing code, because (sin π, cos π) is (0, -1), so an
    // item whose angle equals endAngle sits under the pointer.
    val endAngle = PI.toFloat()

    // The rotation at which the last item reaches the pointer: item i sits at i * angleStep +
    // rotation, so rotation = π - (n - 1) * angleStep, about 3.14 - 4.00 = -0.86 rad for 11
    // values. A single value gives π, so the range shrinks to one point.
    val startAngle = remember(numbers, angleStep) {
        if (numbers.isNotEmpty()) {
            endAngle - (numbers.size - 1) * angleStep
        } else {
            PI.toFloat()
        }
    }

    // Starts at endAngle, which puts index 0, the minimum, under the pointer; reading value here
    // recomposes on every animation frame.
    val animatable = remember { Animatable(endAngle) }
    val currentAngle = animatable.value

    // Haptic feedback
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()

    val textMeasurer = rememberTextMeasurer()
    val textStyle = remember {
        TextStyle(
            color = selectedTextColor,
            fontSize = selectedFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif
        )
    }
    val textLayoutSettings = remember {
        TextStyle(
            color = unselectedTextColor,
            fontSize = unselectedFontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif
        )
    }

    val density = LocalDensity.current
    val labelFontSizePx = with(density) { unselectedFontSize.toPx() }
    val selectedTickLength = with(density) { 16.dp.toPx() }
    val indicatorWidth = with(density) { 4.dp.toPx() }
    val indicatorLength = with(density) { 20.dp.toPx() }
    val labelGap = with(density) { 15.dp.toPx() }
    val selectedTickWidth = with(density) { 3.dp.toPx() }
    val minorTickWidth = with(density) { 2.dp.toPx() }
    val minorTickLength = with(density) { 8.dp.toPx() }
    val tickWidth = with(density) { 2.dp.toPx() }
    val indicatorGap = with(density) { 10.dp.toPx() }
    val tickLength = with(density) { 12.dp.toPx() }

    // The Animatable has no bounds until this effect runs, and animateDecay relies on them to stop
    // at either end of the wheel.
    LaunchedEffect(startAngle, endAngle) {
        // This updates the lower and upper bounds of the animatable when startAngle or endAngle changes,
        // ensuring the animation stays within the new valid range.
        animatable.updateBounds(lowerBound = startAngle, upperBound = endAngle)
    }

    // Counts how many steps the wheel has turned back from endAngle and rounds to the nearest
    // item; for 11 values at rotation 2.34 rad, (3.14 - 2.34) / 0.40 ≈ 2, so the index is 2.
    val selectedIndex = remember(currentAngle, numbers, angleStep) {
        if (numbers.isEmpty()) return@remember -1
        val relativeAngle = endAngle - currentAngle
        if (angleStep == 0f && numbers.size == 1) return@remember 0

        if (angleStep != 0f) {
            val index = (relativeAngle / angleStep).roundToInt()
            index.coerceIn(0, numbers.size - 1)
        } else {
            -1
        }
    }

    // Maps the same turned angle linearly onto minValue..maxValue. Because the numbers are
    // consecutive, progress * (maxValue - minValue) equals the step count used for selectedIndex,
    // so the value matches numbers[selectedIndex]. At π, progress is 0 and the value is minValue.
    val currentNumberValue = remember(currentAngle, minValue, maxValue, startAngle) {
        if (numbers.isEmpty() || minValue > maxValue) return@remember 0
        if (minValue == maxValue) return@remember minValue

        val totalAngleRange = endAngle - startAngle
        if (abs(totalAngleRange) < 0.001f) return@remember minValue

        val progress = (endAngle - currentAngle) / totalAngleRange
        (minValue + progress * (maxValue - minValue)).roundToInt().coerceIn(minValue, maxValue)
    }

    // Runs after composition whenever the rounded value changes, including once on entry, so the
    // caller is not called on every drag frame.
    LaunchedEffect(currentNumberValue) {
        onValueChange(currentNumberValue)
    }

    // Holds the item that last triggered haptics, so an item resting under the pointer vibrates
    // only once.
    var lastHapticIndex by remember { mutableStateOf<Int?>(null) }

    // Haptic feedback when an item passes the pointer
    LaunchedEffect(currentAngle, numbers.size) {
        if (numbers.isEmpty()) {
            lastHapticIndex = null
            return@LaunchedEffect
        }

        var closestDistance = Float.MAX_VALUE
        var closestIndex: Int? = null
        for (index in numbers.indices) {
            val currentItemAngle = index * angleStep + currentAngle
            // Wraps the item's offset from the pointer into about -π..π; Kotlin's % keeps the sign
            // of the dividend, so a result below -π is moved up by a full turn.
            var distance = (currentItemAngle - endAngle + PI.toFloat()) % (2 * PI.toFloat()) - PI.toFloat()
            if (distance < -PI.toFloat()) {
                distance += 2 * PI.toFloat()
            }
            // Only an item within 0.05 rad of the pointer counts. Between items closestIndex stays
            // null and lastHapticIndex is left as it was.
            if (abs(distance) < 0.05f && abs(distance) < closestDistance) {
                closestDistance = abs(distance)
                closestIndex = index
            }
        }

        if (closestIndex != null && lastHapticIndex != closestIndex) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            lastHapticIndex = closestIndex
        }
    }

    // The wheel value is scaled by 100 before it is wrapped in Cents and formatted for the label.
    val centerLabel = Cents(currentNumberValue * 100).formatMoney()
    val centerLabelLayout = textMeasurer.measure(AnnotatedString(centerLabel), style = textStyle)
    val centerLabelWidth = centerLabelLayout.size.width.toFloat()
    val centerLabelHeight = centerLabelLayout.size.height.toFloat()

    // Items more than 135° from the top are not drawn at all.
    val maxVisibleAngle = (3 * PI / 4).toFloat()
    // Fades linearly with distance from the top, except the selected item within one step of the
    // top, which stays opaque; an item 90° away gets 1 - 1.571 / 2.356 ≈ 0.33.
    val itemAlpha: (Int, Float) -> Float = { index, itemAngle ->
        val distance = abs(itemAngle - PI.toFloat())
        when {
            index !in numbers.indices || distance > maxVisibleAngle -> 0f
            index == selectedIndex && distance <= angleStep -> 1f
            else -> 1f - distance / maxVisibleAngle
        }
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(animatable.isRunning, numbers.size) {
                // Keyed on isRunning, so this detector restarts whenever a fling starts or ends; a
                // press during a fling stops it without moving the wheel. Both gesture handlers
                // need at least two values, since one value has no range to turn through.
                if (numbers.isNotEmpty() && numbers.size > 1) {
                    detectTapGestures(
                        onPress = {
                            if (animatable.isRunning) {
                                scope.launch { animatable.stop() }
                            }
                            tryAwaitRelease()
                        }
                    )
                }
            }
            .pointerInput(numbers, startAngle, endAngle) {
                if (numbers.isNotEmpty() && numbers.size > 1) {
                    val decay = exponentialDecay<Float>(frictionMultiplier = 0.9f)
                    val velocityTracker = VelocityTracker()
                    detectDragGestures(
                        onDragStart = {
                            velocityTracker.resetTracking()
                            if (animatable.isRunning) {
                                scope.launch { animatable.stop() }
                            }
                        },
                        onDragEnd = {
                            val velocity = -velocityTracker.calculateVelocity().y * DRAG_SENSITIVITY
                            scope.launch {
                                // The initial velocity turns the vertical release speed from
                                // pixels to radians with the drag factor; its minus sign matches
                                // onDrag, where dragging down lowers the angle.
                                animatable.animateDecay(initialVelocity = velocity, animationSpec = decay)
                                val settledAngle = animatable.value
                                // Clamps the final angle into the wheel range in case the decay
                                // ended outside it.
                                if (settledAngle < startAngle || settledAngle > endAngle) {
                                    animatable.snapTo(settledAngle.coerceIn(startAngle, endAngle))
                                }
                            }
                        },
                        onDrag = { change, dragAmount ->
                            velocityTracker.addPosition(change.uptimeMillis, change.position)
                            change.consume()
                            scope.launch {
                                // Dragging down by 100 px lowers the angle by 0.5 rad, about 1.25
                                // steps for 11 values, toward higher values; clamping stops the
                                // wheel at either end.
                                var newAngle = animatable.value - dragAmount.y * DRAG_SENSITIVITY
                                newAngle = newAngle.coerceIn(startAngle, endAngle)
                                animatable.snapTo(newAngle)
                            }
                        }
                    )
                }
            }
    ) {
        val centerX = size.width / 2f

        // Selected amount at the top, with the pointer below it
        drawText(
            textLayoutResult = centerLabelLayout,
            topLeft = Offset(centerX - centerLabelWidth / 2f, 0f)
        )
        // The pointer line hangs below the amount label, separated from it by indicatorGap.
        val indicatorTop = centerLabelHeight + indicatorGap
        drawLine(
            color = selectedTextColor,
            start = Offset(centerX, indicatorTop),
            end = Offset(centerX, indicatorTop + indicatorLength),
            strokeWidth = indicatorWidth,
            cap = StrokeCap.Round
        )

        // The wheel's top point sits under the pointer, at the end angle
        val radius = size.width / 2f
        // Putting the centre one radius below the pointer's tip makes the top of the circle touch
        // the pointer.
        val wheelCenter = Offset(centerX, indicatorTop + indicatorLength + radius)

        numbers.forEachIndexed { index, number ->
            val itemAngle = index * angleStep + currentAngle
            val alpha = itemAlpha(index, itemAngle)
            if (alpha <= 0f) return@forEachIndexed

            // With (sin, cos), items with a higher index sit to the left of the pointer, and
            // lowering the angle moves every item to the right.
            val direction = Offset(sin(itemAngle), cos(itemAngle))
            val isSelected = index == selectedIndex
            val length = if (isSelected) selectedTickLength else tickLength
            // Ticks run inward from the rim; the selected one is longer and thicker.
            drawLine(
                color = (if (isSelected) selectedTextColor else unselectedTextColor).copy(alpha = alpha),
                start = wheelCenter + direction * radius,
                end = wheelCenter + direction * (radius - length),
                strokeWidth = if (isSelected) selectedTickWidth else tickWidth
            )

            // Minor tick halfway to the next value
            if (index < numbers.lastIndex) {
                // The minor tick between this value and the next fades with this item; the last
                // value has no next value, so it gets none.
                val midAngle = itemAngle + angleStep / 2f
                val midDirection = Offset(sin(midAngle), cos(midAngle))
                drawLine(
                    color = unselectedTextColor.copy(alpha = alpha),
                    start = wheelCenter + midDirection * radius,
                    end = wheelCenter + midDirection * (radius - minorTickLength),
                    strokeWidth = minorTickWidth
                )
            }

            val label = textMeasurer.measure(number.toString(), style = textLayoutSettings)
            // Moves the label inward past the tick by the tick length, labelGap and half the font
            // size, so the text does not overlap the tick.
            val labelCenter = wheelCenter + direction * (radius - length - labelGap - labelFontSizePx / 2f)
            drawText(
                textLayoutResult = label,
                topLeft = labelCenter - Offset(label.size.width / 2f, label.size.height / 2f),
                alpha = alpha
            )
        }
    }
}
