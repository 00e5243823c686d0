/*
 * Shows a paged, story-style pay day flow. A row of two invisible tap surfaces sits at the bottom,
 * the screen for the current page sits above it, and a top bar column sits on top. Tapping the
 * left or right half calls the previous or next page callback. A long press sets a shared paused
 * flag, which is cleared on release and passed to TimerEffect, each page screen and the top bar.
 * Recap pages fade in an exit button, and children declared later in the Box draw over earlier
 * ones.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperiencePage
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.NavigationBar
import kotlinx.coroutines.CancellationException

/**
 * Fills its space with an empty Spacer whose only job is to map tap, long press and release
 * gestures to the three callbacks.
 */
@Composable
fun ClickableSurface(
    onTap: () -> Unit,
    onLongPress: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier
) {
    Spacer(
        modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onPress = {
                        val released = try {
                            // Suspends until the pointer lifts (true) or the gesture is cancelled
                            // (false).
                            tryAwaitRelease()
                        } catch (e: CancellationException) {
                            // A cancelled press counts as not released, so onRelease is skipped
                            // for it.
                            false
                        }
                        if (released) onRelease()
                    },
                    onTap = { onTap() }
                )
            }
            .fillMaxSize()
    )
}

@Composable
internal fun PayDayExperienceContainer(
    uiState: PayDayExperienceV2ViewState,
    goToNextPage: () -> Unit,
    goToPreviousPage: () -> Unit,
    onExitClick: (Boolean) -> Unit,
    onSkipToRecapClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Drives the exit button's visibility; it is only written by the effect below.
    var isRecapPage by remember { mutableStateOf(false) }
    var isPaused by remember { mutableStateOf(false) }

    val currentPage = uiState.currentPage
    // Re-runs whenever the page changes. It sets isRecapPage to true only for Recap and
    // PieChartRecap, so the value lags the page by the effect's launch.
    LaunchedEffect(currentPage) {
        isRecapPage =
            (uiState.currentPage == PayDayExperiencePage.Recap ||
                    uiState.currentPage == PayDayExperiencePage.PieChartRecap)
    }

    // Receives the pause flag, the forward callback and the page index; the index changes on every
    // page move.
    TimerEffect(isPaused, goToNextPage, uiState.currentIndex)

    NavigationBar(Color.Transparent, false)

    Box(modifier = modifier.fillMaxSize()) {
        // Tapping a side moves between pages; holding either side pauses until release.
        Row(modifier = modifier.fillMaxSize()) {
            // The left half steps back; equal weights split the width evenly between the two
            // surfaces.
            ClickableSurface(
                onTap = goToPreviousPage,
                onLongPress = { isPaused = true },
                onRelease = { isPaused = false },
                modifier = Modifier.weight(1f)
            )
            // The right half steps forward.
            ClickableSurface(
                onTap = goToNextPage,
                onLongPress = { isPaused = true },
                onRelease = { isPaused = false },
                modifier = Modifier.weight(1f)
            )
        }
        // Drawn after the tap row, so page content lies above the surfaces.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Any page not matched below falls through to a red full-screen placeholder text.
            when (currentPage) {
                PayDayExperiencePage.ItsPayDay -> ItsPayDayScreen(isPaused, uiState, { onSkipToRecapClick() })
                PayDayExperiencePage.DaysSaved -> DaysSavedScreen(isPaused)
                PayDayExperiencePage.Earnings -> PayPeriodEarningsScreen(isPaused, uiState)
                PayDayExperiencePage.MoneySent -> PaycheckRoutingScreen(isPaused, uiState)
                PayDayExperiencePage.BalanceSpent -> DepositSpendScreen(isPaused, uiState)
                PayDayExperiencePage.AddedCardAvailableBalance -> AddedCardAvailableBalanceScreen(isPaused, uiState)
                PayDayExperiencePage.Repayment -> RepaymentScreen(isPaused, uiState)
                PayDayExperiencePage.Recap -> RecapScreen(isPaused, uiState)
                PayDayExperiencePage.PieChartRecap -> PieChartRecap(isPaused, uiState)
                PayDayExperiencePage.ProgressiveMaxPayday -> paydayScreenContent()

                else -> Text(
                    "Needs to be implemented",
                    modifier = modifier.fillMaxSize().background(Color.Red, RectangleShape)
                )
            }
        }
        // An overlay column starting below the status bar: top spacer, top bar, then a weighted
        // spacer that pushes the exit row to the bottom.
        Column(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            Spacer(modifier = modifier.height(DS.dimens.spacing.medium))
            // The top bar's exit reports false, while the recap button below reports true, so the
            // caller can tell the two exits apart.
            topBar(uiState.numberOfPages, uiState.currentIndex, isPaused, { onExitClick(false) })
            Spacer(modifier = Modifier.weight(1f))
            // Padded for both the navigation bar and safe drawing insets so the button stays clear
            // of system bars.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                horizontalArrangement = Arrangement.Center
            ) {
                // Fades in over 2000 ms when a recap page is reached and fades out over 500 ms
                // when leaving one.
                AnimatedVisibility(
                    visible = isRecapPage,
                    enter = fadeIn(animationSpec = tween(durationMillis = 2000)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 500))
                ) {
                    DS.Button(
                        properties = DSButton.Properties(
                            label = resourceData(R.string.exit),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(24.dp),
                        onClick = { onExitClick(true) }
                    )
                }
            }
        }
    }
}
