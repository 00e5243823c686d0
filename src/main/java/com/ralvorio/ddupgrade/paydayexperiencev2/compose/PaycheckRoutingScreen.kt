/*
 * Shows a payday screen: a purple page where twelve lighter horizontal bars sweep in from the
 * left, starting with the middle bar and spreading outward, beneath a card with the deposited
 * amount and bank name. PaycheckRoutingScreen sets the page and status bar colour and stacks
 * PaycheckRouterBackground under PaycheckRouterContent. Each bar is redrawn by AnimatedBar from
 * its own Animatable.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.design_system.style.global.Global

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both arguments are used as pixel values. The rectangle spans from startFraction - widthFraction
 * to startFraction, so when startFraction is 0 the bar lies wholly off the left edge.
 */
@Composable
fun AnimatedBar(
    startFraction: Float,
    widthFraction: Float,
) {
    val barColor = Global.Color.Purple.shade100.resolve()

    Canvas(
        modifier =
        Modifier
            .fillMaxWidth()
            .height(40.dp),
    ) {
        // Bar of screen width whose right edge follows the animated offset
        drawRect(
            color = barColor,
            topLeft = Offset(startFraction - widthFraction, 0f),
            size = Size(widthFraction, size.height),
        )
    }
}

@Composable
fun PaycheckRouterBackground() {
    val config = LocalConfiguration.current
    // Canvas draws in pixels, so the dp width is scaled by density; for example, 360dp at density
    // 3 gives 1080px.
    val screenWidthPx = config.screenWidthDp.toFloat() * LocalDensity.current.density

    // 12 горизонтальних смуг
    val bars = 12
    // remember keeps the same Animatables across recompositions, so progress is not reset on each
    // redraw.
    val animatables = remember { List(bars) { Animatable(0f) } }

    // Запуск анімації хвилі
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition, and each bar gets its
        // own child coroutine so all of them animate concurrently.
        animatables.forEachIndexed { index, anim ->
            launch {
                // The delay is the distance from index 6 times 500ms: index 6 starts at once,
                // index 0 waits 3000ms and index 11 waits 2500ms, so the last bar stops at 6000ms.
                delay((abs(bars / 2 - index) * 500L)) // початкова затримка для кожної смуги
                // The right edge moves from 0 to 1.5 screen widths, so the bar ends with its left
                // edge at half the screen width.
                anim.animateTo(
                    targetValue = screenWidthPx * 1.5f, // заїзд за межі екрану
                    animationSpec = tween(durationMillis = 3000),
                )
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading anim.value here makes every animation frame recompose the bars with fresh
        // offsets.
        animatables.forEach { anim ->
            AnimatedBar(
                startFraction = anim.value,
                widthFraction = screenWidthPx
            )
        }
    }
}


@Composable
internal fun PaycheckRouterContent(showContent: Boolean, state: PayDayExperienceV2ViewState) {

    // A null amount and a null bank name both become empty text, so the card still renders with
    // blank slots.
    val amountKey = state.experienceData.ddSentAmount
    val bankName = state.experienceData.bankName.orEmpty()

    val amountText = amountKey?.let {
        it.formatMoney()
    } ?: ""

    val texts = Triple(
        stringResource(R.string.view_paycheck_headline),
        amountText,
        stringResource(R.string.view_paycheck_subtitle, bankName),
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The card uses the page's shade, so it hides the bars passing behind it, while the 40dp
        // side padding leaves them visible at the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(Global.Color.Purple.shade200.resolve()),
            contentAlignment = Alignment.CenterStart,
        ) {
            Column {
                // Delays of 0, 100 and 200ms stagger the three lines, and all of them take the
                // same showContent flag.
                ContentSlideUpAnimation(reversed = showContent) {
                    PayDayExperienceV2ViewUtils.heading(
                        texts.first,
                        Global.Color.Purple.shade700,
                    )
                }
                ContentSlideUpAnimation(delayMillis = 100L, reversed = showContent) {
                    PayDayExperienceV2ViewUtils.largeHeading(
                        texts.second,
                        Global.Color.Purple.shade500,
                    )
                }
                ContentSlideUpAnimation(delayMillis = 200L, reversed = showContent) {
                    PayDayExperienceV2ViewUtils.boldText(
                        texts.third,
                        Global.Color.Purple.shade700,
                    )
                }
            }
        }
    }


}

@Composable
internal fun PaycheckRoutingScreen(
    showContent: Boolean, state: PayDayExperienceV2ViewState
) {
    // повний колір фону сторінки
    val paycheckColorPage = Global.Color.Purple.shade200.resolve()

    StatusBar(paycheckColorPage)
    // Box draws its children in order, so the bars sit behind the content card.
    Box(
        modifier = Modifier
            .background(paycheckColorPage)
            .fillMaxSize(),
    ) {
        // 0. Фоновий ефект
        PaycheckRouterBackground()

        // 1. Контейнер
        PaycheckRouterContent(showContent, state)

    }
}
