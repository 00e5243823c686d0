package com.ralvorio.maxes.maxreveal.compose

import com.ralvorio.maxes.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Used as AnimatedVisibility content; a null content description keeps screen readers from
 * announcing the image.
 */
internal val composableLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.max_boost),
        contentDescription = null
    )
}
