/*
 * Runs the reveal sequence. CarouselGroupV2 shows four statements in a VerticalCarousel with a
 * page indicator. When the carousel reports page 3, it hides the indicator, waits 1000ms, turns on
 * MaxBoostSection, waits 3000ms more and calls onAnimationEnd. MaxBoostSection slides in two
 * MaxBoostItem rows, the second after boostDelayMillis, and then calls the group's onNextClick.
 * The two timers run independently. With a boostDelayMillis of 2000, onNextClick fires about
 * 3000ms after the indicator starts hiding and onAnimationEnd about 1000ms later. With 5000, the
 * order flips.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.util.extensions.annotateSubstring
import com.ralvorio.core.design.widgets.compose.StepProgressBarColors
import com.ralvorio.core.design.widgets.compose.PageIndicator
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState
import com.ralvorio.maxes.maxreveal.compose.VerticalCarousel

import kotlinx.coroutines.delay

@Composable
fun CarouselGroupV2(
    colorValue: Long,
    resources: MaxRevealViewState.MaxRevealStringResources,
    onAnimationEnd: () -> Unit,
    modifier: Modifier,
    onNextClick: () -> Unit,
    boostDelayMillis: Long,
    onPageChanged: (position: Int) -> Unit
) {
    // Starts true, so the page indicator shows from the first frame. Only the effect below sets it
    // to false, which plays the indicator's exit animation.
    var isEnabled by remember { mutableStateOf(true) }
    var showFirstSection by remember { mutableStateOf(false) }
    var showSecondSection by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A value of -1 means no page has been reported yet, and PageIndicator receives it until
        // the carousel's first callback.
        val index = remember { mutableStateOf(-1) }
        // Highlights the key phrase inside three of the statements. The second statement is passed
        // as plain text.
        val boldStyle = SpanStyle(color = DS.colors.text.interactive.enable.toColor())
        val statements = listOf(
            resources.journeyStartText.annotateSubstring(boldStyle, resources.theStartText).annotatedData(),
            resources.ralvoRioKnowYouBetterText.rawData,
            resources.amountGrowText.annotateSubstring(boldStyle, resources.likelyToGrowText).annotatedData(),
            resources.boostLaterText.annotateSubstring(boldStyle, resources.boostText).annotatedData()
        )

        VerticalCarousel(
            statements,
            colorValue,
            {
            // Each page change is stored for the indicator and forwarded to the caller. Reaching
            // index 3 again only sets the flag to true again, which does not restart the effect.
            index.value = it
            onPageChanged(it)
            // The last statement ends the carousel
            if (it == 3) showFirstSection = true
        })

        Spacer(modifier = Modifier.height(40.dp))

        // On enter, it slides down from one full height above and fades in over 800ms after a
        // 200ms delay. On exit, it slides down by its own height and fades out in 400ms. The
        // easing's negative y control point makes the motion start slightly backwards.
        AnimatedVisibility(
            visible = isEnabled,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enter = slideInVertically(
                animationSpec = tween(1000, easing = CubicBezierEasing(0.6f, -0.5f, 0.03f, 1.0f)),
                initialOffsetY = { -it }
            ) + fadeIn(animationSpec = tween(800, 200, LinearEasing)),
            exit = slideOutVertically(
                animationSpec = tween(1000, easing = CubicBezierEasing(0.6f, -0.5f, 0.03f, 1.0f)),
                targetOffsetY = { it }
            ) + fadeOut(animationSpec = tween(400, easing = LinearEasing))
        ) {
            val isPaused = remember { mutableStateOf(false) }
            PageIndicator(
                3,
                index.value,
                colorValue,
                isPaused,
                StepProgressBarColors(Color(88, 183, 106), Color(183, 236, 189), Color(237, 254, 239)),
                Modifier,
                12.dp,
                30.dp,
                {},
            )
        }

        // The group's onNextClick is handed over as the section's end callback, so it fires once
        // both boost rows are shown, independent of the 3000ms timer below.
        MaxBoostSection(showSecondSection, resources, onNextClick, boostDelayMillis)
    }

    // The effect is keyed only on showFirstSection. This keeps the four-second sequence calling
    // the latest onAnimationEnd even if the caller passes a new lambda in the meantime.
    val currentOnAnimationEnd by rememberUpdatedState(onAnimationEnd)
    LaunchedEffect(showFirstSection) {
        if (showFirstSection) {
            isEnabled = false
            // Waits the length of the indicator's 1000ms slide-out before showing the boost
            // section.
            delay(1000)
            showSecondSection = true
            delay(3000)
            currentOnAnimationEnd()
        }
    }
}

/**
 * Draws one icon beside a title and description, centered vertically. The bottom padding is
 * appended to the caller's modifier, and the text is capped at 220dp wide so it wraps.
 */
@Composable
fun MaxBoostItem(
    title: StringData,
    body: StringData,
    icon: ImageData,
    modifier: Modifier
) {
    Row(
        modifier = modifier.padding(bottom = DS.spacing.content.large),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(DSIcon.Properties(
            size = DSIcon.Size.XS,
            context = Context.Standalone,
            background = DSIcon.Background.LightGrey,
            icon = icon
        ))
        Spacer(modifier = Modifier.width(DS.spacing.content.small))
        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = title,
                description = body,
            ),
            modifier = Modifier.widthIn(max = 220.dp)
        )
    }
}

@Composable
fun MaxBoostSection(
    isVisible: Boolean,
    resources: MaxRevealViewState.MaxRevealStringResources,
    onAnimationEnd: () -> Unit,
    boostDelayMillis: Long
) {
    Column(
        modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)
    ) {
        // Both flags start false and nothing here sets them back, so once shown the rows stay. No
        // exit transition is given.
        var showFirstBlock by remember { mutableStateOf(false) }
        var showSecondBlock by remember { mutableStateOf(false) }

        // Each row slides up into place from one of its own heights below, over 1000ms, with the
        // same easing as the indicator.
        AnimatedVisibility(
            visible = showFirstBlock,
            enter = slideInVertically(
                animationSpec = tween(1000, easing = CubicBezierEasing(0.6f, -0.5f, 0.03f, 1.0f)),
                initialOffsetY = { it }
            )
        ) {
            MaxBoostItem(
                title = resources.earlyPayText.rawData,
                body = resources.paidEarlierText.rawData,
                icon = DSIcons.Finance.directDepositSide,
                modifier = Modifier
            )
        }

        AnimatedVisibility(
            visible = showSecondBlock,
            enter = slideInVertically(
                animationSpec = tween(1000, easing = CubicBezierEasing(0.6f, -0.5f, 0.03f, 1.0f)),
                initialOffsetY = { it }
            )
        ) {
            MaxBoostItem(
                title = resources.balanceShieldText.rawData,
                body = resources.customizableAlertsText.rawData,
                icon = DSIcons.Finance.currencyDollarShield,
                modifier = Modifier
            )
        }

        val currentOnAnimationEnd by rememberUpdatedState(onAnimationEnd)

        // Mostra o primeiro bloco e, após o atraso, o segundo bloco de Max Boost
        LaunchedEffect(isVisible) {
            // With a boostDelayMillis of 0, both rows start together. The callback runs right
            // after the second row is made visible, not after its 1000ms slide finishes.
            if(isVisible) {
                showFirstBlock = true
                delay(boostDelayMillis)
                showSecondBlock = true
                currentOnAnimationEnd()
            }
        }
    }
}
