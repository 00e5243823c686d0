/*
 * Builds a full-screen pay period earnings view: a green backdrop with a wave drawn on a canvas
 * that animates once, with a column of three text items on top that slide in one after another.
 * The screen function sets the status bar and box to one green shade, then stacks the background
 * and the content inside the box. The amount and employer shown come from the view state passed
 * down from the caller.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.ui.util.StatusBar

@Composable
fun PayPeriodEarningsBackground() {
    // Remembering the Animatable keeps its progress across recompositions, and
    // LaunchedEffect(Unit) runs only once per entry into composition, moving progress from 0 to 1
    // over 3000 ms.
    val animateWaveProgress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        animateWaveProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 3000),
        )
    }
    val backgroundImageColor = Global.Color.Green.shade300.resolve()
    val backgroundWaveColor = Global.Color.Green.shade400.resolve()
    // The drawer receives the Animatable itself rather than a read value, together with the two
    // resolved green shades.
    Canvas(
        modifier = Modifier
            .fillMaxSize(),
        onDraw = WaveCanvasDrawer(
            animatedProgress = animateWaveProgress,
            bgColor = backgroundImageColor,
            strokeColor = backgroundWaveColor,
        ),
    )
}

@Composable
internal fun PayPeriodEarningsContent(
    isContentVisible: Boolean,
    state: PayDayExperienceV2ViewState,
) {
    // The 40 dp start padding shifts the centered column right of the true center.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        /* Heading */
        ContentSlideUpAnimation(
            reversed = isContentVisible,
            content = { PayPeriodEarningsLambda() },
        )
        // Delays of 100 and 200 ms make the amount and employer follow the heading in turn; a null
        // amount or employer shows as an empty string rather than failing.
        ContentSlideUpAnimation(
            delayMillis = 100,
            reversed = isContentVisible,
            content = {
                PayDayExperienceV2ViewUtils.largeHeading(
                    text = state.experienceData.ddAmount?.formatMoney() ?: "",
                    color = Global.Color.Yellow.shade800,
                )
            },
        )

        // Employer
        ContentSlideUpAnimation(
            delayMillis = 200,
            reversed = isContentVisible,
            content = {
                PayDayExperienceV2ViewUtils.boldText(
                    text = stringResource(
                        id = R.string.paydayExperienceBM2PayPeriodEarningsScreen2,
                        state.experienceData.employer ?: "",
                    ),
                    color = Global.Color.Green.shade500,
                )
            },
        )
    }
}

@Composable
internal fun PayPeriodEarningsScreen(
    isContentVisible: Boolean,
    state: PayDayExperienceV2ViewState,
) {
    // The same resolved color feeds both the status bar and the box background, so the two match.
    val backgroundColor = Global.Color.Green.shade200.resolve()
    StatusBar(color = backgroundColor)
    Box(
        modifier = Modifier
            .background(
                backgroundColor,
            )
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Box draws its children in order, so the wave canvas sits beneath the text column.
        PayPeriodEarningsBackground()
        PayPeriodEarningsContent(
            isContentVisible = isContentVisible, state = state
        )
    }
}
