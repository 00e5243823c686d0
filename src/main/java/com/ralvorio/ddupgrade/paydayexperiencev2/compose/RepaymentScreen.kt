/*
 * Draws a full-screen repayment view: a grid of pulsing arrows behind a left-aligned column
 * holding RepaymentLambda, the remaining recovery amount and a subtitle naming the bank.
 * RepaymentScreen sets the status bar colour and stacks Backdrop under RepaymentContent in one
 * Box, so the arrows sit behind the text. Each of the three column entries is wrapped in
 * ContentSlideUpAnimation with the visible flag passed as reversed; the second and third get
 * delayMillis of 100 and 200. The arrow grid runs one looping coroutine per arrow, staggered by
 * row.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

@Composable
internal fun RepaymentScreen(
    visible: Boolean,
    state: PayDayExperienceV2ViewState
) {
    // The same shade is used for the status bar and the Box background, so the two match.
    val background = Global.Color.Neutral.shade50.resolve()
    StatusBar(background)

    Box(
        modifier = Modifier
            .background(background, RectangleShape)

            .fillMaxSize(fraction = 1f)
    ) {
        // Backdrop is emitted before RepaymentContent in the Box, so it is drawn underneath the
        // text.
        Backdrop()
        RepaymentContent(visible, state)
    }
}

@Composable
internal fun RepaymentContent(
    visible: Boolean,
    state: PayDayExperienceV2ViewState
) {
    // A null bank name becomes an empty string, so the subtitle resource still receives its format
    // argument.
    val bankName = state.experienceData.bankName ?: ""
    Box(
        modifier = Modifier.fillMaxSize(fraction = 1f),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Global.Color.Neutral.shade50.resolve(), RectangleShape),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                modifier = Modifier
                    .padding(start = Global.Spacing.space40)
            ) {
                ContentSlideUpAnimation(reversed = visible) {
                    RepaymentLambda()
                }
                ContentSlideUpAnimation(delayMillis = 100, reversed = visible) {
                    // A null amount gives an empty heading rather than skipping the heading
                    // composable.
                    val remainingAmount = state.experienceData.remainingRecoveryAmountCents?.let {
                        it.formatMoney(true, false, true, false)
                    } ?: ""
                    PayDayExperienceV2ViewUtils.largeHeading(remainingAmount, Global.Color.Neutral.shade600)
                }
                ContentSlideUpAnimation(delayMillis = 200, reversed = visible) {
                    val textBelow = stringResource(
                        id = R.string.payday_experience_plash_subtitle_repayment,
                        bankName
                    )
                    PayDayExperienceV2ViewUtils.boldText(
                        text = textBelow,
                        color = Global.Color.Neutral.shade500
                    )
                }
            }
        }
    }
}



@Composable
private fun Backdrop() {
    Box(
        modifier = with(PayDayExperienceV2ViewUtils) {
            Modifier.fillMaxSize(fraction = 1f)
                .ignoreHorizontalParentPadding(Global.Spacing.space32)
                .ignoreVerticalParentPadding(Global.Spacing.space32)
        }.clipToBounds()
    ) {
        ArrowGrid()
    }
}

@Composable
private fun RepaymentFadingArrow(index: Int) {
    // remember keeps the same Animatable across recompositions, and it starts at 0.3 alpha.
    val alpha = remember { Animatable(0.3f) }

    // Keyed on Unit, the effect starts once when the arrow enters composition and is cancelled
    // when it leaves, which is the only way the infinite loop below ends.
    LaunchedEffect(Unit) {
        // Stagger the pulse of each row by its index
        delay(index * 200L)
        while (true) {
            // Each cycle moves to 0.3 and then to 1 with linear 750 ms tweens, so one full cycle
            // takes 1.5 s.
            alpha.animateTo(0.3f, animationSpec = tween(durationMillis = 750, easing = LinearEasing))
            alpha.animateTo(1f, animationSpec = tween(durationMillis = 750, easing = LinearEasing))
        }
    }

    Image(
        painter = painterResource(id = R.drawable.inward_arrow),
        contentDescription = null,
        modifier = Modifier
            .size(size = 50.dp)
            .rotate(90f)
            .graphicsLayer(alpha = alpha.value),
        colorFilter = ColorFilter.tint(Global.Color.Neutral.shade200.resolve())
    )
}

@Composable
private fun ArrowGrid() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // 10 rows of 8 give 80 arrows, each with its own Animatable and coroutine. Every arrow in
        // a row gets the same index, so a row pulses together.
        repeat(10) { i ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                repeat(8) {
                    RepaymentFadingArrow(i)
                }
            }
        }
    }
}
