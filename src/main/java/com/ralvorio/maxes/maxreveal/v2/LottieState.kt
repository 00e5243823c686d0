package com.ralvorio.maxes.maxreveal.v2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.k
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.linkedaccounts.ui.compose.skeleton.LinkedAccountsSkeletonLambda
import com.ralvorio.maxes.maxreveal.compose.ComposeCallback
import java.lang.ref.WeakReference

/**
 * A state for a Lottie animation. Can be positioned up to an end position and can be played or paused.
 * It will also hold a reference to the view that it was last applied to. The state can then be used
 * to update a different Lottie view to match.
 */
class LottieState(isPlaying: Boolean, progress: Float, end: Float, speed: Float) {
    var isPlaying: Boolean = isPlaying
    var endProgress: Float = end.coerceIn(0f, 1f)
    /**
     * Must stay below endProgress, since this initialiser reads it.
     */
    var progress: Float = progress.coerceIn(0f, endProgress)
    var speed: Float = speed

    /**
     * Progress held as a compose state.
     */
    val progressState = mutableFloatStateOf(0f)

    /**
     * Held weakly so the state never keeps a view alive; view reads null once that view is
     * collected.
     */
    internal var viewRef: WeakReference<LottieAnimationView>? = null
    var view: LottieAnimationView?
        get() = viewRef?.get()

        private set(v) {
            viewRef = WeakReference(v)
        }

    /**
     * Plays or pauses the view to be in the correct state. Also ensures that the progress is
     * within the end progress.
     */
    fun applyTo(v: LottieAnimationView) {
        // Reapplying to the view already held does nothing, so field changes made since are not
        // pushed to it by this call.
        if (this.view == v) {
            return
        }

        this.view = v
        // A repeat count of 0 plays the animation once.
        v.repeatCount = 0
        v.setMaxProgress(endProgress)
        v.speed = speed
        v.progress = progress
        // Play or pause comes last so it acts on the speed and progress just set.
        if (isPlaying) {
            v.playAnimation()
        } else {
            v.pauseAnimation()
        }
    }

    companion object {
        /**
         * Restoring goes through ComposeCallback id 1, which expects the four-element list
         * described there.
         */
        val Saver = k.b(
            LinkedAccountsSkeletonLambda(3),
            ComposeCallback<List<Any?>, LottieState>(1)
        )
    }
}
