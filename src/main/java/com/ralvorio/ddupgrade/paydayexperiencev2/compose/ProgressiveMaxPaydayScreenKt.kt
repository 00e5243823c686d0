/*
 * Renders a centered payday screen whose amount rolls into place like an odometer.
 * paydayScreenContent stacks the amount, a headline and a plural caption on the surface color.
 * amountDigits splits the target amount into digits and gives each scrollingDigitColumn its own
 * step count and a staggered start delay. Each column first measures its digit height, then
 * animates one offset from 0 to 1 that scrolls a stack of digit rows upward until the target row
 * is centered. currencySymbol uses the same box size and centering, so the symbol lines up with
 * the digit columns.
 */
@file:JvmName("ProgressiveMaxPaydayScreenKt")

package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.SetStatusBarColor

@Composable
fun paydayScreenContent() {
    val accent = DS.colors.palette.background.surface.resolve()
    // The status bar and the page background resolve the same surface color, so the bar blends
    // into the page.
    SetStatusBarColor(accent)
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(DS.colors.palette.background.surface.resolve()),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The amount row comes first; its columns measure and animate on their own, apart from
            // the texts below.
            amountDigits()

            Text(
                text = stringResource(2131955877),
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        color = accentColor,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(2131296264)),
                        lineHeight = 42.sp,
                    ),
            )

            Spacer(Modifier.height(36.dp))

            // Quantity 4 selects the plural form, and 4 and the dollar string are passed as the
            // format arguments.
            Text(
                text = pluralStringResource(2131820562, 4, 4, "\$100"),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style =
                    TextStyle(
                        color = DS.colors.palette.text.primary.resolve(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131296261)),
                        letterSpacing = (-0.25).sp,
                        lineHeight = 24.sp,
                    ),
            )
        }
    }
}

/**
 * Used only as the headline text color; the status bar uses the resolved surface color instead.
 */
private val accentColor = Color(4287072660)

@Composable
fun amountDigits() {
    val targetAmount = 125
    val startAmount = 0
    // With 125 and 0, length is 3, leadingZeros is 2 and highlightIndex is 0, so startDigits
    // becomes "000".
    val length = targetAmount.toString().length
    val leadingZeros = (length - startAmount.toString().length).coerceAtLeast(0)
    val highlightIndex = length - 3
    // Padding gives every position of the target a start digit to count up from.
    val startDigits = startAmount.toString().padStart(length, '0')
    val targetDigits = targetAmount.toString()

    val digitStyle =
        TextStyle(
            color = Color.Black,
            fontSize = 96.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(2131296264)),
            lineHeight = 104.sp,
        )

    Row(verticalAlignment = Alignment.CenterVertically) {
        currencySymbol(digitStyle)
        for (position in 0 until length) {
            val start = startDigits[position].digitToInt()
            // Wrap example: start 7 and target 2 give 2 + (10 - 7) = 5 steps, through 8, 9, 0, 1,
            // 2.
            val target = targetDigits[position].digitToInt()
            // Number of upward steps needed to reach the target digit, wrapping past 9.
            val steps = if (target >= start) target - start else target + (10 - start)
            // For 000 to 125, the steps are 1, 2 and 5, and the delays are 300, 380 and 460 ms.
            // Only position 0 meets the reverse condition, so it starts halfway through its single
            // step.
            scrollingDigitColumn(
                startDigit = start,
                index = steps,
                reverse = position == highlightIndex && position < leadingZeros,
                digitStyle = digitStyle,
                durationMillis = 300L + position * 80,
            )
        }
    }
}

@Composable
fun scrollingDigitColumn(
    startDigit: Int,
    index: Int,
    reverse: Boolean,
    digitStyle: TextStyle,
    // Delay before the scroll animation starts.
    durationMillis: Long,
) {
    val fadeColor = DS.colors.palette.background.surface.resolve()
    val density = LocalDensity.current
    // Stays 0 until onSizeChanged reports a row height; every row writes into this one field.
    var digitHeight by remember { mutableFloatStateOf(0f) }

    val animatedOffset = remember { Animatable(0f) }

    // Builds index + 1 rows, counting up from startDigit modulo 10, so the last row is always the
    // target digit.
    val digits = (0..index).map { ((it + startDigit) % 10).toString() }

    // Keying on digitHeight reruns the effect once a measurement arrives, because the first run
    // sees 0 and returns.
    LaunchedEffect(startDigit, index, reverse, digitHeight) {
        // Wait until the digit height has been measured.
        if (digitHeight <= 0f) return@LaunchedEffect
        if (index == 0) {
            // With no steps, the scroll offset is zero whatever the value, so it jumps straight to
            // the end.
            animatedOffset.snapTo(1f)
            return@LaunchedEffect
        }
        // Reverse starts the offset at half a row, for example 0.5 with one step, so that column
        // travels only the second half.
        animatedOffset.snapTo(if (reverse) 0.5f / index else 0f)
        // The linear 1200 ms run starts after the per-position delay. Every column uses the same
        // duration, so columns with more steps scroll faster.
        animatedOffset.animateTo(
            targetValue = 1f,
            animationSpec =
                tween(
                    durationMillis = 1200,
                    delayMillis = durationMillis.toInt(),
                    easing = LinearEasing,
                ),
        )
    }

    // Each column is 1.6 times the 96 sp font size tall, converted to px for the offset math.
    val columnHeightPx = with(density) { (96 * 1.6f).sp.toPx() }
    val centerOffset = (columnHeightPx - digitHeight) / 2f
    // At value 1 this equals index rows, so the target row lands at centerOffset.
    val scrollOffset = digitHeight * (animatedOffset.value * index)

    Box(
        modifier =
            Modifier
                .width(with(density) { (96 * 0.6f).sp.toDp() })
                .height(with(density) { columnHeightPx.toDp() })
                .clipToBounds(),
    ) {
        // Row r sits r digit heights below the centered first row and moves up by scrollOffset;
        // the clip hides rows that fall outside the box.
        digits.forEachIndexed { row, digit ->
            Text(
                text = digit,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .graphicsLayer { translationY = centerOffset + row * digitHeight - scrollOffset }
                        .onSizeChanged { digitHeight = it.height.toFloat() },
                textAlign = TextAlign.Center,
                style = digitStyle,
            )
        }

        // Fade the top and bottom edges into the background.
        val fadeHeight = with(density) { (columnHeightPx * 0.35f).toDp() }
        // The fade boxes are drawn after the digits, so they cover them; each covers 35 percent of
        // the column height.
        Box(
            Modifier
                .fillMaxWidth()
                .height(fadeHeight)
                .align(Alignment.TopCenter)
                .background(Brush.verticalGradient(listOf(fadeColor, fadeColor.copy(alpha = 0f)))),
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(fadeHeight)
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(fadeColor.copy(alpha = 0f), fadeColor))),
        )
    }
}

/**
 * Uses the same width, height and centering formula as a digit column, but without clipping or
 * animation, so the symbol sits level with the digits.
 */
@Composable
fun currencySymbol(digitStyle: TextStyle) {
    val density = LocalDensity.current
    var symbolHeight by remember { mutableFloatStateOf(0f) }
    val columnHeightPx = with(density) { (96 * 1.6f).sp.toPx() }
    // Until the symbol is measured, this is half the column height; the onSizeChanged write
    // triggers recomposition with the real centering.
    val centerOffset = (columnHeightPx - symbolHeight) / 2f

    Box(
        modifier =
            Modifier
                .width(with(density) { (96 * 0.6f).sp.toDp() })
                .height(with(density) { columnHeightPx.toDp() }),
    ) {
        Text(
            text = "$",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .graphicsLayer { translationY = centerOffset }
                    .onSizeChanged { symbolHeight = it.height.toFloat() },
            textAlign = TextAlign.Center,
            style = digitStyle,
        )
    }
}
