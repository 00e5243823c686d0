/*
 * Maps a progress fraction to a Level and drives three Lottie views by playing ranges between
 * named markers. The fill view shows the liquid level and waves, while the add-tip and celebration
 * views are visible only while they play. update is the entry point: the first call, an unanimated
 * call or an unchanged level jumps straight to that level's fill frame, while an animated level
 * change plays the fill between the old and new levels. currentLevel and currentProgress keep the
 * last state between calls, and wave falls back to it when given no level.
 */
package com.landemex.savings.views.tipjar

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class TipJarAnimationControllerImpl(
    private val celebrationAnimation: LottieAnimationView,
    private val addTipAnimation: LottieAnimationView,
    private val fillAnimation: LottieAnimationView) : TipJarAnimationController {

    /**
     * Invoked only after the celebration animation ends, which happens only when progress reaches
     * FULL.
     */
    override var celebrationListener: (() -> Unit)? = null
    /**
     * Both stay null until the first update, so wave with no level does nothing before then.
     */
    private var currentLevel: Level ?= null
    private var currentProgress: Float? = null

    override fun wave(level: Level?, completion: (() -> Unit)?) {
        // With neither an argument nor a stored level, it returns without running completion.
        val actualLevel = level ?: currentLevel ?: return
        when (actualLevel) {
            // FULL and EMPTY have no wave, so completion runs at once; other levels run it when the wave ends.
            Level.FULL, Level.EMPTY -> completion?.invoke()
            else -> fillAnimation.play("wave.start.${actualLevel.stringValue}", "wave.end.${actualLevel.stringValue}", completion = completion)
        }
    }

    override fun debug(start: String, end: String) {
        fillAnimation.play(start, end)
    }

    override fun update(tipJarProgress: Float, animated: Boolean) {

        val newLevel = levelForProgress(tipJarProgress)

        // Local copies let the null checks smart-cast the mutable properties.
        val currentProgress = this.currentProgress
        val currentLevel = this.currentLevel

        if (currentLevel == null || currentProgress == null) {
            this.currentProgress = tipJarProgress
            this.currentLevel = newLevel
            setFill(newLevel)
        } else if (animated && currentLevel != newLevel) {
            // Direction comes from the raw progress, not the level, so a drop from 0.55 to 0.15
            // plays the fill reversed with no tip or wave.
            val isIncrease = tipJarProgress > currentProgress

            if (isIncrease)
                addTip()

            // Reaching FULL fills up to DONE, not FULL, and celebrates instead of waving.
            if (newLevel == Level.FULL)
                reachGoal(currentLevel)
            else
                fill(currentLevel, newLevel) {
                    if (isIncrease)
                        wave(newLevel)
                }

            this.currentProgress = tipJarProgress
            this.currentLevel = newLevel
        } else {
            this.currentProgress = tipJarProgress
            this.currentLevel = newLevel
            setFill(newLevel)
        }
    }

    private fun addTip(completion: (() -> Unit)? = null) {
        addTipAnimation.visibility = View.VISIBLE
        addTipAnimation.play() {
            addTipAnimation.visibility = View.GONE
            completion?.invoke()
        }
    }

    private fun celebrate() {
        celebrationAnimation.visibility = View.VISIBLE
        celebrationAnimation.play() {
            celebrationAnimation.visibility = View.GONE
            celebrationListener?.invoke()
        }
    }

    private fun reachGoal(from: Level = Level.EMPTY) {
        fill(from, Level.DONE) {
            celebrate()
        }
    }

    /**
     * Using the same marker as both bounds shows one level's frame without a visible transition.
     */
    private fun setFill(level: Level, completion: (() -> Unit)? = null) {
        fillAnimation.play("liquid.fill.${level.stringValue}", "liquid.fill.${level.stringValue}", completion = completion)
    }

    private fun fill(from: Level = Level.EMPTY, upTo: Level, completion: (() -> Unit)? = null) {
        // The flag is true when the target precedes the start, e.g. LEVEL5 to LEVEL2 gives 2 < 5,
        // so the range plays backwards.
        fillAnimation.play("liquid.fill.${from.stringValue}", "liquid.fill.${upTo.stringValue}", upTo.ordinal < from.ordinal, completion = completion)
    }

    /**
     * Boundaries overlap, and the first matching case wins: 0.0 is EMPTY, 0.05 and 0.1 are LEVEL1,
     * 0.35 is LEVEL4, and anything above 0.99, e.g. 0.995, is FULL.
     */
    private fun levelForProgress(progress: Float): Level {
        return when {
            progress == 0.0f -> Level.EMPTY
            progress >= 0.0f && progress <= 0.1f -> Level.LEVEL1
            progress >= 0.1f && progress <= 0.2f -> Level.LEVEL2
            progress >= 0.2f && progress <= 0.3f -> Level.LEVEL3
            progress >= 0.3f && progress <= 0.4f -> Level.LEVEL4
            progress >= 0.4f && progress <= 0.5f -> Level.LEVEL5
            progress >= 0.5f && progress <= 0.6f -> Level.LEVEL6
            progress >= 0.6f && progress <= 0.7f -> Level.LEVEL7
            progress >= 0.7f && progress <= 0.8f -> Level.LEVEL8
            progress >= 0.8f && progress <= 0.9f -> Level.LEVEL9
            progress >= 0.9f && progress <= 0.99f -> Level.LEVEL10
            else -> Level.FULL
        }
    }
}


/**
 * With both markers, the frame range is set and its returned direction picks the speed sign;
 * without them, the previous range stays and only isDecrease sets direction.
 */
fun LottieAnimationView.play(fromMarker: String? = null, toMarker: String? = null, isDecrease: Boolean = false, completion: (() -> Unit)? = null) {
    val decrease = if (fromMarker != null && toMarker != null)
        setMinAndMaxFrames(fromMarker, toMarker, isDecrease, false)
    else
        isDecrease

    speed = if (decrease) -1.0f else 1.0f

    // Clearing listeners first keeps an earlier completion from firing when a later playback ends.
    removeAllAnimatorListeners()
    if (completion != null) {
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                completion.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    } else {
        removeAllAnimatorListeners()
    }

    playAnimation()
}

/**
 * The result tells play whether to run backwards. Example: if from=A and to=B fail in both orders
 * with isDecrease false, the swapped call sets min B and max A and returns false; this negates it
 * to true, so playback runs from A down to B.
 */
fun LottieAnimationView.setMinAndMaxFrames(fromMarker: String, toMarker: String, isDecrease: Boolean, attemptedReverse: Boolean): Boolean {
    try {
        if (isDecrease) {
            setMaxFrame(fromMarker)
            setMinFrame(toMarker)
        } else {
            setMaxFrame(toMarker)
            setMinFrame(fromMarker)
        }
    } catch (ex: IllegalArgumentException) {
        // setting the max frame first failed, try setting the min frame first
        try {
            if (isDecrease) {
                setMinFrame(toMarker)
                setMaxFrame(fromMarker)
            } else {
                setMinFrame(fromMarker)
                setMaxFrame(toMarker)
            }
        } catch (ex1: IllegalArgumentException) {
            // both orders failed: give up if the markers were already swapped, otherwise retry swapped
            if (attemptedReverse)
                throw ex
            return !setMinAndMaxFrames(toMarker, fromMarker, isDecrease, true)
        }
    }
    // This returns isDecrease, or its inverse after the swapped retry.
    return isDecrease
}
