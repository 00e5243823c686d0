/*
 * Builds a full-screen coral page that slides in three lines of text, then fades in ten checkmarks
 * one after another in a grid. DaysSavedScreen sets the status bar and background to the same
 * color and hosts DaysSavedContent. DaysSavedContent passes its visible flag as the reversed
 * argument of each text animation and adds the checkmark grid below the text. Each
 * FadeInCheckmarkIcon runs its own delayed fade, so the staggering comes from the item index
 * alone.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.checkThemeComposer
import com.landemex.ui.compose.checkThemeState
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.delay

@Composable
fun CheckmarkGridView() {
	val checkmarkCount = 10
	// All checkmarks appear within three seconds, one after another
	val delayPerCheckmark = 3000L / checkmarkCount
	val iconSize = 48.dp

	Column(horizontalAlignment = Alignment.CenterHorizontally) {
		// Four fixed columns with ten items give rows of 4, 4 and 2.
		LazyVerticalGrid(
			columns = GridCells.Fixed(4),
			modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp)
		) {
			items(checkmarkCount) { index ->
				checkThemeComposer(DS)
				val color = Global.Color.Coral.shade400.resolve()
				FadeInCheckmarkIcon(index, delayPerCheckmark, iconSize, color)
			}
		}
	}
}

@Composable
fun DaysSavedContent(visible: Boolean) {
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.CenterStart
	) {
		Column {
			ContentSlideUpAnimation(reversed = visible) {
				Text(
					text = "You've saved",
					modifier = Modifier.padding(bottom = 16.dp)
				)
			}

			// Passing 100 and 200 ms to the later lines makes the three texts start one after
			// another.
			ContentSlideUpAnimation(100L, reversed = visible) {
				Text(
					text = "10 days",
					modifier = Modifier.padding(bottom = 16.dp)
				)
			}

			ContentSlideUpAnimation(200L, reversed = visible) {
				Text(
					text = "that you\ndon't have to wait for payday."
				)
			}

			CheckmarkGridView()
		}
	}
}

@Composable
fun DaysSavedScreen(visible: Boolean) {
	checkThemeState(DS)
	val backgroundColor = Global.Color.Coral.shade300.resolve()
	StatusBar(backgroundColor)

	Box(
		modifier = Modifier.background(backgroundColor).fillMaxSize()
	) { DaysSavedContent(visible) }
}

@Composable
@JvmName("FadeInCheckmarkIcon")
fun FadeInCheckmarkIcon(index: Int, delayMillis: Long, size: Dp, color: Color) {
	// remember keeps the same Animatable across recompositions, so the alpha is not reset to zero
	// each frame.
	val alpha = remember { Animatable(0f) }

	// Each checkmark waits for the ones before it, then fades in
	LaunchedEffect(Unit) {
		// For example, index 3 waits 3 × 300 = 900 ms before its 1000 ms fade starts.
		delay(index * delayMillis)
		alpha.animateTo(1f, tween(durationMillis = 1000))
	}

	// The tint replaces the color's alpha with the animated value, which runs from 0 to 1.
	Icon(
		imageVector = Icons.Filled.CheckCircle,
		contentDescription = null,
		modifier = Modifier.size(size),
		tint = color.copy(alpha = alpha.value)
	)
}
