/*
 * Counts half-second ticks after each stage change. The sixth tick that falls while not paused
 * calls the latest next-page callback, and then the loop ends.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

@Composable
internal fun TimerEffect(
	isAnimationPaused: Boolean,
	goToNextPage: () -> Unit,
	stage: Int
) {
	var dotCount = 0
	// Lets the running loop read the newest callback and pause flag without restarting.
	val currentGoToNextPage by rememberUpdatedState(goToNextPage)
	val currentIsAnimationPaused by rememberUpdatedState(isAnimationPaused)
	LaunchedEffect(key1 = stage) {
		dotCount = 0
		delay(500)

		while (true) {
			// Paused ticks don't count, so pausing stretches the wait.
			if (!currentIsAnimationPaused) dotCount++
			if (dotCount == 6) currentGoToNextPage() // go to next page after 3 seconds
			if (dotCount >= 6) break // end the loop after 3 seconds
			delay(500)
		}
	}
}
