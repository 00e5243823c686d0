/*
 * Shows an added card's available balance in a yellow full-screen layout over an animated grid of
 * pulsing arrows. The entry composable colours the status bar with the same yellow, then stacks
 * the arrow backdrop and the foreground content in one Box, so the content draws on top. The
 * backdrop is ten rows of eight arrows, and each arrow runs its own endless alpha loop that starts
 * later for lower rows. The foreground is three slide-up blocks with stepped delays, and the
 * caller's isVisible flag is passed to each block as reversed.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.ddupgrade.R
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
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay

import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.ui.util.StatusBar
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceV2ViewUtils

@Composable
internal fun AddedCardAvailableBalanceScreen(isVisible: Boolean, state: PayDayExperienceV2ViewState) {
    val backgroundColor = Global.color.yellow.shade200.resolve()

    // The status bar takes the screen's background colour so the top of the screen reads as one
    // surface.
    StatusBar(color = backgroundColor)

    Box(
        modifier = Modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .fillMaxSize()
    ) {
        // Box children draw in order, so the arrows go first and sit beneath the balance content.
        LoadingContent()
        AddedCardAvailableBalanceContent(isVisible, state)
    }
}

@Composable
fun LoadingRows() {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceEvenly) {
        // Ten rows of eight arrows gives 80 arrows, each with its own animation; only the row
        // index reaches an arrow, so arrows in one row pulse together.
        repeat(10) { index ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                repeat(8) { AddedCardFadingArrow(index) }
            }
        }
    }
}

@Composable
fun LoadingContent() {
    Box(
        modifier = with(PayDayExperienceV2ViewUtils) {
            Modifier.fillMaxSize()
                .ignoreHorizontalParentPadding(Global.spacing.space32)
                .ignoreVerticalParentPadding(Global.spacing.space32)
        }.clipToBounds()
    ) {
        LoadingRows()
    }
}

@Composable
internal fun AddedCardAvailableBalanceContent(isVisible: Boolean, state: PayDayExperienceV2ViewState) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This full-width band repeats the screen's yellow and is only as tall as its content, so
        // it hides the arrows behind the text while rows above and below stay visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Global.color.yellow.shade200.resolve(),
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                modifier = Modifier
                    .padding(start = Global.spacing.space40)
                    .width(IntrinsicSize.Max)
            ) {
                ContentSlideUpAnimation(
                    reversed = isVisible,
                ) {
                    YellowLabelLambda()
                }

                // Delays of 100 and 200 ms make the three blocks move one after another.
                ContentSlideUpAnimation(
                    delayMillis = 100,
                    reversed = isVisible,
                ) {
                    // A null balance shows an empty heading instead of failing.
                    val availableBalance =
                        state.experienceData.addedCardAvailableBalance?.formatMoney(true) ?: ""
                    PayDayExperienceV2ViewUtils.largeHeading(
                        availableBalance,
                        color = Global.color.base.black
                    )
                }

                ContentSlideUpAnimation(
                    delayMillis = 200,
                    reversed = isVisible,
                ) {
                    defaultLambda()
                }
            }
        }
    }
}

@Composable
private fun AddedCardFadingArrow(index: Int) {
    // remember keeps the same Animatable across recompositions, and the value starts at the dim
    // level of 0.3.
    val alpha = remember { Animatable(0.3f) }

    // The Unit key starts the loop once, when the arrow enters composition; leaving composition
    // cancels the coroutine, which is the only way the infinite loop ends.
    LaunchedEffect(Unit) {
        // Each row starts pulsing a little later than the one above it
        delay(index * 200L)
        while (true) {
            // Each cycle takes 1500 ms: 750 ms of linear easing toward 0.3, then 750 ms back up to
            // full opacity.
            alpha.animateTo(targetValue = 0.3f, animationSpec = tween(durationMillis = 750, easing = LinearEasing))
            alpha.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 750, easing = LinearEasing))
        }
    }

    // A null contentDescription marks the arrow as decorative for accessibility, and graphicsLayer
    // applies the animated alpha.
    Image(
        painter = painterResource(id = R.drawable.arrow_yellow),
        contentDescription = null,
        modifier = Modifier.size(50.dp).graphicsLayer(alpha = alpha.value)
    )
}
