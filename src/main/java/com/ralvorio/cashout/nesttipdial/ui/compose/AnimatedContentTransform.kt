/*
 * Builds the transition for an AnimatedContent swap: the new content slides in vertically while
 * the old content slides out, and forward picks the direction. The scope argument is not read.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

class AnimatedContentTransform(
    private val slideDurationMillis: Int,
    private val forward: Boolean,
) : (AnimatedContentTransitionScope<*>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // Integer division halves the duration, so 301 ms gives a 150 ms slide; enter and exit
        // share this one spec.
        val tween = tween<IntOffset>(durationMillis = slideDurationMillis / 2)
        return if (forward) {
            // Offsets are in pixels of content height: { it } starts the new content one full
            // height below, and { -it } ends the old one a full height above, so forward content
            // moves up.
            slideInVertically(tween) { it } togetherWith slideOutVertically(tween) { -it }
        } else {
            // This mirrors the forward case: content enters from above and leaves downward.
            slideInVertically(tween) { -it } togetherWith slideOutVertically(tween) { it }
        }
    }
}
