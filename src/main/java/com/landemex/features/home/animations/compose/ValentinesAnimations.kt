/*
 * Draws a burst of heart images that rise from the bottom middle of the screen, drift to random
 * columns, grow and fade out, then signals when the last one has arrived. FloatingHearts adds one
 * Heart every 150 ms until heartsCount are composed, and only the final one gets isLast true. Each
 * Heart starts in Show and flips itself once to Hide, which retargets three 4-second Dp animations
 * and starts a 4-second fade. The vertical animation's finished listener calls animationEnded only
 * for the last heart.
 */
package com.landemex.features.home.animations.compose

import com.landemex.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.HeartTintColor
import kotlinx.coroutines.delay
import kotlin.random.Random

@Composable
fun FloatingHearts(heartsCount: Int, animationEnded: () -> Unit) {
    // Count of hearts composed so far; each increment recomposes the Box and adds one more Heart.
    var heartsNumber by remember { mutableStateOf(0) }
    // The Unit key runs the loop once per entry into composition; with heartsCount 0 or less no
    // heart is added and animationEnded is never called.
    LaunchedEffect(Unit) {
        // Example: heartsCount 5 adds hearts at about 0, 150, 300, 450 and 600 ms, so the last
        // vertical animation ends near 4.6 s.
        repeat(heartsCount) {
            heartsNumber++
            delay(150L)
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        repeat(heartsNumber) {
            // Index order matches creation order, so the heart with index heartsCount - 1 appears
            // only after the loop's final step.
            Heart(
                Modifier.fillMaxSize(),
                it == heartsCount - 1,
                animationEnded
            )
        }
    }
}

@Composable
fun Heart(
    modifier: Modifier,
    isLast: Boolean,
    animationEnded: () -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The column the heart drifts to, at least 80 dp from either edge; nextInt requires
    // screenWidth above 160 dp or it throws.
    val heartStartX = Random.nextInt(80,screenWidth-80)
    // Final size from 40 to 79 dp, since the upper bound is exclusive.
    val heartEndSize = Random.nextInt(40,80)
    val heartState = remember { mutableStateOf(HeartState.Show) }
    // Keyed on the state holder itself, so the state is flipped only once
    LaunchedEffect(heartState) {
        // The holder starts in Show, so this sets Hide, which starts every animation and the fade
        // below.
        heartState.value = when(heartState.value) {
            HeartState.Hide -> HeartState.Show
            HeartState.Show -> HeartState.Hide
        }
    }
    // The first composition's Show target, screenHeight dp, is the start value; after the flip the
    // heart moves to -80 dp, past the top edge. The listener is remembered per animationEnded and
    // isLast, so recompositions keep the same object.
    val offsetYState by animateDpAsState(
        targetValue = if (heartState.value == HeartState.Show) screenHeight.dp else (-80).dp,
        animationSpec = tween(durationMillis = 4000),
        label = "Vertical animation",
        finishedListener = remember(animationEnded, isLast) { ComposeCallback(isLast, animationEnded, 0) },
    )
    // Starts at half the width minus 12 dp, for example 188 dp on a 400 dp screen, using integer
    // division.
    val offsetXState by animateDpAsState(
        targetValue = if (heartState.value == HeartState.Show) ((screenWidth/2)-12).dp else heartStartX.dp,
        animationSpec = tween(durationMillis = 4000),
        label = "Horizontal animation",
    )
    // Grows from 18 dp to heartEndSize over the same 4 seconds as the motion.
    val heartSize by animateDpAsState(
        targetValue = if (heartState.value == HeartState.Show) 18.dp else heartEndSize.dp,
        animationSpec = tween(durationMillis = 4000),
        label = "Size animation",
    )
    // The fade-in takes 0 ms, so the heart shows at once; after the flip, the 4-second fade-out
    // runs alongside the motion.
    AnimatedVisibility(
        visible = heartState.value == HeartState.Show,
        enter = fadeIn(animationSpec = tween(0)),
        exit = fadeOut(animationSpec = tween(4000))
    ) {
        // The offset lambda reads the animated Dp values during layout and rounds them to whole
        // pixels.
        Image(
            modifier = modifier
                .wrapContentSize(Alignment.Center)
                .size(heartSize)
                .offset { IntOffset(offsetXState.roundToPx(), offsetYState.roundToPx()) },
            painter = painterResource(R.drawable.heart),
            colorFilter = ColorFilter.tint(HeartTintColor),
            contentDescription = null
        )
    }
}
