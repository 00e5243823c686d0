package com.ralvorio.maxes.maxreveal.v2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import com.airbnb.lottie.LottieAnimationView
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
    var animationView: LottieAnimationView?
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
        if (this.animationView == v) {
            return
        }

        this.animationView = v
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
         * Saves isPlaying, progress, endProgress and speed in that order; a live animation view
         * takes precedence over the stored fields. Restoring reads the list in the same order.
         */
        val Saver = listSaver<LottieState, Any>(
            save = { state ->
                val view = state.animationView
                listOf(
                    view?.isAnimating ?: state.isPlaying,
                    view?.progress ?: state.progress,
                    state.endProgress,
                    view?.speed ?: state.speed,
                )
            },
            restore = { saved ->
                LottieState(saved[0] as Boolean, saved[1] as Float, saved[2] as Float, saved[3] as Float).apply {
                    isPlaying = saved[0] as Boolean
                    progress = saved[1] as Float
                    endProgress = saved[2] as Float
                    speed = saved[3] as Float
                }
            },
        )
    }
}

/**
 * A LottieState that starts at progress 0 with end 1 and survives recreation through LottieState.Saver.
 */
@Composable
fun rememberLottieState(isPlaying: Boolean = false, speed: Float = 1f): LottieState =
    rememberSaveable(saver = LottieState.Saver) { LottieState(isPlaying, 0f, 1f, speed) }
