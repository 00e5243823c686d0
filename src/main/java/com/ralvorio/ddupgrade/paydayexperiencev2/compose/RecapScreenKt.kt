/*
 * Draws a full-screen recap of a payday: a green background, a grid of pulsing dollar images
 * behind it, and a centred list of amounts taken from the view state. RecapScreen sets the status
 * bar to the same green, then stacks Backdrop under DetailsSection in one Box so the list draws
 * over the images. DetailsList formats each amount once, then shows a title and up to four rows,
 * each wrapped in ContentSlideUpAnimation with a delay 50 ms longer than the row before it. Every
 * row after the earned row is shown only when its amount is present and above zero.
 */
@file:JvmName("RecapScreenKt")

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.design_system.style.global.Global
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.compose.transfersTipsFeesLabel
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceV2ViewUtils.ignoreHorizontalParentPadding
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PayDayExperienceV2ViewUtils.ignoreVerticalParentPadding
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

import kotlinx.coroutines.delay

@Composable
internal fun RecapScreen(
    contentVisible: Boolean,
    state: PayDayExperienceV2ViewState,
) {
    // The colour is resolved once and passed to both the status bar and the Box, so the two always
    // match.
    val backgroundColor = Global.Color.Green.shade200.resolve()
    StatusBar(color = backgroundColor)
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize(),
    ) {
        // Box draws later children on top, so Backdrop must come before DetailsSection to stay
        // behind the amounts.
        Backdrop()
        DetailsSection(contentVisible, state)
    }
}

@Composable
private fun Backdrop() {
    // clipToBounds is applied after the padding modifiers, so dollar images that spill past the
    // area they set up are cut off at its edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .ignoreHorizontalParentPadding(32.dp)
            .ignoreVerticalParentPadding(32.dp)
            .clipToBounds(),
    ) {
        DollarRain()
    }
}

// Grid of 10 rows with 8 fading dollar icons each.
@Composable
private fun DollarRain() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The 10 rows of 8 give 80 images of 75 dp each, and SpaceEvenly spreads them evenly
        // whatever room they get. The row index is passed down as the start delay, so the last
        // row, index 9, waits 1800 ms.
        for (row in 0 until 10) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                repeat(8) {
                    RecapFadingDollar(row)
                }
            }
        }
    }
}

@Composable
private fun RecapFadingDollar(row: Int) {
    // remember keeps one Animatable per image across recompositions, and starting at 0.3 keeps the
    // image dim while it waits out its row delay.
    val alpha = remember { Animatable(0.3f) }
    // With a Unit key the effect starts once when the image enters composition and is cancelled
    // when it leaves, which is the only thing that ends the loop below.
    LaunchedEffect(Unit) {
        // Each row starts later than the one above, then pulses forever.
        delay(row * 200L)
        // Each pass takes 1500 ms: 750 ms fading to 0.3, then 750 ms back to full opacity.
        while (true) {
            alpha.animateTo(0.3f, tween(durationMillis = 750, easing = LinearEasing))
            alpha.animateTo(1f, tween(durationMillis = 750, easing = LinearEasing))
        }
    }
    Image(
        painter = painterResource(id = 2131232466),
        contentDescription = null,
        modifier = Modifier
            .size(75.dp)
            .graphicsLayer(alpha = alpha.value),
    )
}

@Composable
private fun DetailsSection(
    contentVisible: Boolean,
    viewState: PayDayExperienceV2ViewState,
) {
    // The outer Box centres the full-width band vertically on screen, and the inner Box aligns the
    // list to the start edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Global.Color.Green.shade200.resolve()),
            contentAlignment = Alignment.CenterStart,
        ) {
            DetailsList(
                contentVisible,
                viewState,
            )
        }
    }
}

@Composable
private fun DetailsList(
    contentVisible: Boolean,
    viewState: PayDayExperienceV2ViewState,
) {
    val experienceData = viewState.experienceData
    // A missing amount becomes an empty string rather than null.
    val totalEarnedFormatted = experienceData.ddAmount?.formatMoney(forceShowCents = true) ?: ""
    val totalTipsFormatted = experienceData.ddSpentAmount?.formatMoney(forceShowCents = true) ?: ""
    val totalSentFormatted = experienceData.ddSentAmount?.formatMoney(forceShowCents = true) ?: ""
    val totalRecoveredFormatted = experienceData.remainingRecoveryAmountCents?.formatMoney(forceShowCents = true) ?: ""
    val keptFormatted = experienceData.addedCardAvailableBalance?.formatMoney(forceShowCents = true) ?: ""
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    ) {
        // Unlike the rows, the title gets no delay and does not use contentVisible as its reversed
        // flag.
        ContentSlideUpAnimation(isAnimated = true) {
            Text(
                text = stringResource(id = R.string.payday_experience_v2_recapScreen_title),
                textAlign = TextAlign.Center,
            )
        }
        // Delays of 100, 150, 200 and 250 ms are fixed per row, so a hidden row leaves a gap in
        // the timing. For example, if the tips row is skipped, the sent row still waits 200 ms.
        ContentSlideUpAnimation(
            delayMillis = 100,
            isAnimated = true,
            reversed = contentVisible,
        ) {
            DetailsRow(
                label = stringResource(id = R.string.payday_experience_v2_recapScreen_totalEarned),
                value = totalEarnedFormatted,
                color = Global.Color.Green.shade600.resolve(),
            )
        }
        // The row needs both a non-null amount and a value above zero, so an amount of zero is
        // hidden like a missing one.
        if (experienceData.ddSpentAmount != null && experienceData.ddSpentAmount.value > 0) {
            val transfersTipsFeesText = transfersTipsFeesLabel(
                experienceData.showTips,
                experienceData.showFees,
                experienceData.isRalvoRioCardActive,
                TransferTipFeesVariant.RECAP_SCREEN,
            )
            // The label depends on the tips, fees and card flags, and an empty label drops the row
            // even when the spent amount is positive.
            if (transfersTipsFeesText.isNotEmpty()) {
                ContentSlideUpAnimation(
            delayMillis = 150,
            isAnimated = true,
            reversed = contentVisible,
        ) {
                    DetailsRow(
                        label = transfersTipsFeesText,
                        value = "- $totalTipsFormatted",
                        color = Global.Color.Green.shade600.resolve(),
                    )
                }
            }
        }
        if (experienceData.ddSentAmount != null && experienceData.ddSentAmount.value > 0) {
            ContentSlideUpAnimation(
            delayMillis = 200,
            isAnimated = true,
            reversed = contentVisible,
        ) {
                DetailsRow(
                    label = stringResource(id = R.string.payday_experience_v2_recapScreen_totalSent),
                    value = totalSentFormatted,
                    color = Global.Color.Green.shade600.resolve(),
                )
            }
        }
        // This row uses the card-linking "kept" string as its label.
        if (experienceData.addedCardAvailableBalance != null && experienceData.addedCardAvailableBalance.value > 0) {
            ContentSlideUpAnimation(
            delayMillis = 250,
            isAnimated = true,
            reversed = contentVisible,
        ) {
                DetailsRow(
                    label = stringResource(id = R.string.cardLinking_truist_success_kept_statement),
                    value = keptFormatted,
                    color = Global.Color.Green.shade600.resolve(),
                )
            }
        }
    }
}

/**
 * Lays out a label and a value on one line. Because the label has weight 1f, it takes all the
 * width the value leaves and wraps there, while the value keeps its natural width at the end. A
 * null value draws no value text, but an empty string still draws an empty Text, as the earned row
 * can when ddAmount is missing.
 */
@Composable
private fun DetailsRow(
    label: String,
    value: String?,
    color: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(2131296260)),
                lineHeight = 20.sp,
            ),
        )
        if (value != null) {
            Text(
                text = value,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(2131296264)),
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}
