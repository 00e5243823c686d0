/*
 * Shows content with a timed entrance and exit: after delayMillis it fades in and slides up into
 * place, while a progress counter ticks toward 3000. When the counter reaches 2800 and isAnimated
 * is set, the content fades out and slides upward away. Both phases drive the same two
 * Animatables.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun ContentSlideUpAnimation(
    delayMillis: Long = 0,
    isAnimated: Boolean = true,
    reversed: Boolean = false,
    content: @Composable () -> Unit
) {
    // The content starts 200 px below its resting place, because offset treats this value as
    // pixels.
    val offsetY = remember { Animatable(200f) }
    val alpha = remember { Animatable(0f) }
    val currentProgress = remember { mutableIntStateOf(0) }

    // Advances the progress by 100 every 100 ms up to 3000, holding it while reversed is set
    LaunchedEffect(reversed) {
        while (currentProgress.intValue < 3000) {
            if (!reversed) {
                currentProgress.intValue = currentProgress.intValue + 100
            }
            delay(100L)
        }
    }

    // Fades and slides the content in after the initial delay
    LaunchedEffect(Unit) {
        delay(delayMillis)
        launch { alpha.animateTo(1f, tween(600)) }
        launch { offsetY.animateTo(0f, tween(200)) }
    }

    // Fades and slides the content out once the progress reaches 2800
    LaunchedEffect(currentProgress.intValue) {
        // Steps of 100 from 0 land exactly on 2800, the 28th tick at about 2.8 s, so this check
        // fires once.
        if (isAnimated && currentProgress.intValue == 2800) {
            launch { alpha.animateTo(0f, tween(100)) }
            launch { offsetY.animateTo(-200f, tween(350)) }
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .graphicsLayer { this.alpha = alpha.value }
            .offset {
                IntOffset(
                    x = 0,
                    y = offsetY.value.roundToInt()
                )
            },
    ) {
        content()
    }
}
