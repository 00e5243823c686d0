/*
 * Shows an onboarding progress screen: a column of step rows slides in from below, advances row by
 * row, then reports completion. Rows come from caller-supplied ProgressStepModel entries or from a
 * fixed per-style list, and getStatus gives each row its StepItemStatus. One counter,
 * lastCompletedStep, drives the sequence: row callbacks increment it, which restarts the
 * LaunchedEffect that repositions the column and finally calls onAnimationComplete.
 */
package com.ralvorio.onboarding.progress.compose

import com.ralvorio.onboarding.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

@Composable
fun ProgressAnimationContent(
    style: FragmentKey.OnboardingProgressAnimation.Style,
    step: Int,
    steps: List<ProgressStepModel>? = null,
    onAnimationComplete: () -> Unit
) {
    // Resolved only for the status bar; themedSurface below receives the same token unresolved.
    var statusBarColor = styleColor(style).resolve()

    StatusBar(statusBarColor, DS.colors.palette.background.primary.resolve(), true)

    // Caller-supplied steps win; the style's built-in list is used only when steps is null.
    val items = if (steps != null) {


        steps.mapIndexed { index, model ->
            val status = getStatus(step, index+1)
            val text = when(status) {
                StepItemStatus.NotStarted, StepItemStatus.Started -> model.preTitle
                else -> model.postTitle
            }.rawData()

            StepModel(text = text, icon = model.icon, status = status)
        }

    }
    else {
        // Built-in rows follow the same pattern: the first shows pre text only at step 1, the
        // second through step 2, and the third always shows post text.
        when (style) {

            FragmentKey.OnboardingProgressAnimation.Style.CashOut -> listOf(
                StepModel(
                DSIcons.Finance.bank, text =
                if (step == 1) resourceData(R.string.onboarding_cashout_progress_1_pre) else resourceData(
                    R.string.onboarding_cashout_progress_1_post
                ), status = getStatus(step, 1)
                ),
                StepModel(
                DSIcons.General.briefcase, text =
                if (step <= 2) resourceData(R.string.onboarding_cashout_progress_2_pre) else resourceData(
                    R.string.onboarding_cashout_progress_2_post
                ), status = getStatus(step, 2)
                ),
                StepModel(
                DSIcons.Finance.dailyEarningsDots, text =
                resourceData(R.string.onboarding_cashout_progress_3_post), status = getStatus(step, 3)
                )
            )

            FragmentKey.OnboardingProgressAnimation.Style.EarlyPay -> listOf(
                StepModel(
                DSIcons.Finance.bank, text =
                if (step == 1) resourceData(R.string.onboarding_earlypay_progress_1_pre) else resourceData(
                    R.string.onboarding_earlypay_progress_1_post
                ), status = getStatus(step, 1)
                ),
                StepModel(
                DSIcons.General.link, text =
                if (step <= 2) resourceData(R.string.onboarding_earlypay_progress_2_pre) else resourceData(
                    R.string.onboarding_earlypay_progress_2_post
                ), status = getStatus(step, 2)
                ),
                StepModel(
                DSIcons.Finance.creditCardRefundArrowUp, text =
                resourceData(R.string.onboarding_earlypay_progress_3_post), status = getStatus(step, 3)
                )
            )

            // With no rows, the effect completes right after the slide-in, since a counter of 0
            // already reaches items.size.
            FragmentKey.OnboardingProgressAnimation.Style.CashOutLink -> listOf()

            FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard -> listOf(
                StepModel(
                DSIcons.General.link, text =
                resourceData(R.string.onboarding_ralvorio_card_progress_1_post),
                    status = getStatus(step, 1)
                ),
                StepModel(
                DSIcons.General.briefcase, text =
                resourceData(R.string.onboarding_ralvorio_card_progress_2_post),
                    status = getStatus(step, 2)
                ),
                StepModel(
                DSIcons.Finance.bank, text =
                    resourceData(R.string.onboarding_ralvorio_card_progress_3_post),
                    status = getStatus(step, 3)
                )
            )
        }
    }

    // -1 means the column has not slid in yet; afterwards it counts rows whose callback has fired.
    val lastCompletedStep = remember { mutableIntStateOf(-1) }
    // Column height in pixels from onSizeChanged; the vertical targets are thirds of it.
    val viewHeight = remember { mutableFloatStateOf(0f) }

    val config = LocalConfiguration.current
    val density = LocalDensity.current

    val screenHeight = with(density) {
        config.screenHeightDp.dp.toPx()
    }

    // Vertical offset of the step list; starts off-screen below.
    val y = remember {
        Animatable(screenHeight)
    }

    themedSurface(modifier = Modifier.fillMaxSize(), color = styleColor(style) ) {

        Box(modifier = Modifier
            .fillMaxSize()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { viewHeight.floatValue = it.height.toFloat() }
                .graphicsLayer { translationY = y.value }
                .align(Alignment.Center)) {
                // Only the row whose index equals the counter gets true as the fifth argument; its
                // callback advances the counter to the next row.
                items.forEachIndexed { index, item ->
                    StepItemComponent(item.text, item.icon, item.status, index < items.size - 1, lastCompletedStep.intValue == index, { lastCompletedStep.intValue += 1 })
                }
            }
        }

    }

    // The running effect is not restarted by a new lambda, so reading through this state calls the
    // latest one after the delay.
    val currentOnAnimationComplete = rememberUpdatedState(onAnimationComplete)

    LaunchedEffect(key1 = lastCompletedStep.intValue) {
        if (lastCompletedStep.intValue != -1) {
            // Example, step 2 with three rows: the counter at 1 equals step - 1 and moves the
            // column; 0 and 2 do nothing; 3 triggers completion.
            if (lastCompletedStep.intValue == step - 1 && lastCompletedStep.intValue < items.size) {
                // Checked in order: steps 0 and 1 shift down a third, the last step shifts up a
                // third, and others center.
                val yTarget = when (step) {
                    0,1 -> viewHeight.floatValue/3
                    items.size -> -viewHeight.floatValue/3
                    else -> 0f
                }
                y.animateTo(yTarget, animationSpec = tween(400))
            }
            else if (lastCompletedStep.intValue >= items.size) {
                // Holds the finished state for a second before notifying the caller.
                delay(1000)
                currentOnAnimationComplete.value()
            }
        } else {
            // First run: slide the list in, then start with the first step.
            delay(200)

            // Entry uses the previous step's position, so the move to this step's target happens
            // once the counter reaches step - 1.
            val yTarget = when (step-1) {
                0,1 -> viewHeight.floatValue/3
                items.size -> -viewHeight.floatValue/3
                else -> 0f
            }
            y.animateTo(yTarget, animationSpec = tween(400))
            // Leaving -1 reruns the effect with row 0 as the current row.
            lastCompletedStep.intValue = 0
        }
    }
}

/**
 * Compares a 1-based row number with the current step; for example, step 3 gives row 1 Completed,
 * row 2 Completing, row 3 Started and row 4 NotStarted.
 */
fun getStatus(step: Int, itemStep: Int)= when {
    step < itemStep -> StepItemStatus.NotStarted
    step == itemStep -> StepItemStatus.Started
    step == itemStep + 1 -> StepItemStatus.Completing
    else -> StepItemStatus.Completed
}

/**
 * Returns an unresolved palette token; CashOutLink and RalvoRioCard share the primary background.
 */
@Composable
fun styleColor(style: FragmentKey.OnboardingProgressAnimation.Style) = when(style) {
    FragmentKey.OnboardingProgressAnimation.Style.CashOut -> DS.colors.palette.background.brand
    FragmentKey.OnboardingProgressAnimation.Style.EarlyPay -> DS.colors.palette.background.secondary
    FragmentKey.OnboardingProgressAnimation.Style.CashOutLink -> DS.colors.palette.background.primary
    FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard -> DS.colors.palette.background.primary
}
