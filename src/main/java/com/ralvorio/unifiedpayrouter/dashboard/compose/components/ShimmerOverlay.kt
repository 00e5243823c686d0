/*
 * Loops a Lottie shimmer animation, loaded from a raw resource, over a yellow fill that matches
 * the size of the enclosing box. The background Box uses matchParentSize, so it takes the parent's
 * measured size without adding to it.
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.landemex.ui.compose.checkThemeState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.R

/**
 * Fills the parent box with a yellow background and loops the shimmer animation on top of it.
 */
@Composable
fun BoxScope.ShimmerOverlay(modifier: Modifier = Modifier) {
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.growth_shimmer),
    )
    // Until the raw resource finishes loading, composition.value is null. Once it is set, this
    // progress state plays the animation and repeats it without end.
    val animatable = animateLottieCompositionAsState(
        composition = composition.value,
        iterations = LottieConstants.IterateForever,
    )
    checkThemeState(DS)
    val yellowColor = Global.Color.Yellow.shade100.resolve()
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(yellowColor),
        contentAlignment = Alignment.Center,
    ) {
        // Progress is passed as a lambda so each frame is read while drawing. The caller's
        // modifier applies to the animation, not to the yellow box, and Crop fills the area by
        // trimming any overflow.
        LottieAnimation(
            composition = composition.value,
            progress = { animatable.progress },
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
