/*
 * Builds a full-screen payday view with a blue background, a grid of pulsing arrow images, and
 * centered text on top. DepositSpendScreen sets the status bar and background color, then stacks
 * DepositSpendBackground under DepositSpendContent in one Box, so the arrows sit behind the text.
 * Each arrow runs its own endless fade loop, which starts after a delay set by its row. The
 * content reads experienceData from the view state. It passes the visible flag as reversed to
 * ContentSlideUpAnimation for each item, with the items staggered in 100 ms steps.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.compose.transfersTipsFeesLabel
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

/**
 * Deposit Spend screen with a fading arrows background.
 */
@Composable
internal fun DepositSpendScreen(
    visible: Boolean,
    state: PayDayExperienceV2ViewState
) {
    // One color feeds both the status bar and the Box so they match, and the content panel repeats
    // the same shade.
    val backgroundColor = Global.Color.Blue.shade100.resolve()
    StatusBar(backgroundColor)
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Children of a Box draw in order, so the arrows must come first to stay behind the
        // content.
        DepositSpendBackground()
        DepositSpendContent(visible = visible, state = state)
    }
}

@Composable
fun DepositSpendBackground() {
    // The inset is passed to both PayDayExperienceV2ViewUtils modifiers. clipToBounds is applied
    // after them, so clipping uses the bounds they produce.
    val arrowAreaInset = Global.Spacing.space32
    Box(
        modifier = with(PayDayExperienceV2ViewUtils) {
            Modifier
                .fillMaxSize()
                .ignoreHorizontalParentPadding(arrowAreaInset)
                .ignoreVerticalParentPadding(arrowAreaInset)
        }.clipToBounds(),
        contentAlignment = Alignment.TopCenter
    ) {
        FadingArrows()
    }
}

/**
 * 10 rows of 8 fading arrows; each row starts its animation loop with a staggered delay.
 */
@Composable
fun FadingArrows() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This gives 10 rows of 8, or 80 arrows. All arrows in a row get the same index, so they
        // pulse together, and each row lags the one above it.
        repeat(10) { i ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(8) {
                    FadingArrow(index = i)
                }
            }
        }
    }
}

@Composable
fun FadingArrow(index: Int) {
    // remember keeps the same Animatable across recompositions. It starts at 0.3, so the first
    // fade-down in the loop has nothing to change and the first visible motion is the fade-up.
    val alpha = remember { Animatable(0.3f) }
    // Row 0 starts at once, row 3 waits 600 ms and row 9 waits 1800 ms. After that, every row
    // repeats the same 1500 ms cycle.
    val delayMs = index * 200L

    // The Unit key runs the effect once when the arrow enters composition. Leaving composition
    // cancels the coroutine, which is the only exit from the endless loop.
    LaunchedEffect(Unit) {
        delay(delayMs)
        while (true) {
            // Fade down
            alpha.animateTo(
                targetValue = 0.3f,
                animationSpec = tween(durationMillis = 750, easing = EaseInOut)
            )
            // Fade up
            alpha.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(durationMillis = 750, easing = EaseInOut)
            )
        }
    }

    // alpha.value is read during composition, so the arrow recomposes as the animation advances.
    Image(
        painter = painterResource(id = R.drawable.arrow_down_circled),
        contentDescription = null,
        modifier = Modifier
            .height(50.dp)
            .graphicsLayer(alpha = alpha.value)
    )
}

@Composable
internal fun DepositSpendContent(visible: Boolean, state: PayDayExperienceV2ViewState) {
    // The label depends on the tips, fees and card-active flags, for the DEPOSIT_SPEND_SCREEN
    // variant.
    val transfersFeesLabel = transfersTipsFeesLabel(
        state.experienceData.showTips,
        state.experienceData.showFees,
        state.experienceData.isRalvoRioCardActive,
        TransferTipFeesVariant.DEPOSIT_SPEND_SCREEN
    )
    // An empty label yields empty text, and the check at the third item then leaves that item out
    // entirely.
    val transfersFeesText = if (transfersFeesLabel.isNotEmpty()) {
        stringResource(2131954478, transfersFeesLabel)
    } else {
        ""
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The inner Box fills the width, so the outer CenterEnd alignment only centers it
        // vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Global.Color.Blue.shade100.resolve()),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Global.Spacing.space40),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The items use delays of 0, 100 and 200 ms, and each is passed visible as
                // reversed.
                ContentSlideUpAnimation(reversed = visible) {
                    BlueLabelLambda()
                }
                ContentSlideUpAnimation(delayMillis = 100, reversed = visible){
                    // A null amount shows an empty heading. Otherwise the amount is formatted with
                    // cents hidden.
                    val spentText = state.experienceData.ddSpentAmount?.let { it.formatMoney(forceHideCents = true) } ?: ""
                    PayDayExperienceV2ViewUtils.largeHeading(text = spentText, color = Global.Color.Yellow.shade800)
                }
                if (transfersFeesText.isNotEmpty()) {
                    ContentSlideUpAnimation(delayMillis = 200, reversed = visible){
                        PayDayExperienceV2ViewUtils.boldText(text = transfersFeesText, color = Global.Color.Blue.shade600)
                    }
                }
            }
        }
    }
}
