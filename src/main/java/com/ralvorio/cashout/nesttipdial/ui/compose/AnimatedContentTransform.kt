package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Y
import androidx.compose.animation.n
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

class AnimatedContentTransform(
    private val slideDurationMillis: Int,
    private val forward: Boolean,
) : (AnimatedContentTransitionScope<*>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // Each tween gets half the duration by integer division: 600 gives 300, and 301 gives 150.
        val tween = tween<IntOffset>(durationMillis = slideDurationMillis / 2)
        // Both branches pass the same two offset lambdas with their signs swapped.
        return if (forward) {
            n.c(
                Y.h(tween, { it }),
                Y.k(tween, { -it }),
            )
        } else {
            n.c(
                Y.h(tween, { -it }),
                Y.k(tween, { it }),
            )
        }
    }
}
