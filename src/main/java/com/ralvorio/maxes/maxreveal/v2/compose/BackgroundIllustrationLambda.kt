/*
 * Draws one decorative illustration centred in a box whose height is a share of the available
 * height; callers invoke an instance like a composable function.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import com.ralvorio.maxes.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

private class BackgroundIllustrationLambda(
    val illustrationSizeFraction: Float
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The fraction is scaled by 0.4, so 1.0 fills 40% of the maximum height and 0.5 fills 20%.
        Box(
            modifier = Modifier.fillMaxHeight(illustrationSizeFraction * 0.4f),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    R.drawable.maxreveal_v2_illustration
                ),
                contentDescription = null
            )
        }
    }
}
