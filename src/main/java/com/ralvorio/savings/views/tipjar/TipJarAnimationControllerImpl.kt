/*
 * Turns a progress fraction into a fill level and shows the matching drawable in the image view,
 * remembering the last progress and level. updateTipJar picks the level, and when the jar reaches
 * FULL from a known lower progress it shows the celebration animation and plays it, handing its
 * end to TipJarHideAction. waveAtTipJar shows and plays the add-tip animation the same way.
 * updateLevel redraws a given level or the remembered one.
 */
package com.ralvorio.savings.views.tipjar

import android.view.View

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.savings.R

class TipJarAnimationControllerImpl(
    private val tipImageView: ImageView,
    @JvmField internal val celebrationAnimation: LottieAnimationView,
    @JvmField internal val addTipAnimation: LottieAnimationView,
) : TipJarAnimationController {

    /**
     * Null until the first updateTipJar call, so a first update straight to full shows no
     * celebration.
     */
    private var progress: Float? = null
    private var currentLevel: Level? = null
    var celebrationListener: (() -> Unit)? = null

    private fun showLevel(level: Level, callBack: (() -> Unit)? = null) {
        val resId = when (level) {
            Level.EMPTY -> R.drawable.ralvorio_sv_tip_level0
            // updateTipJar never yields DONE, so it only reaches this branch through updateLevel.
            Level.DONE, Level.FULL -> R.drawable.ralvorio_sv_tip_full
            Level.LEVEL1 -> R.drawable.ralvorio_sv_tip_level1
            Level.LEVEL2 -> R.drawable.ralvorio_sv_tip_level2
            Level.LEVEL3 -> R.drawable.ralvorio_sv_tip_level3
            Level.LEVEL4 -> R.drawable.ralvorio_sv_tip_level4
        }
        tipImageView.setImageResource(resId)
        callBack?.invoke()
    }

    // Falls back to the last known level when none is given
    @JvmOverloads
    public fun updateLevel(level: Level? = null) {
        val levelToShow = level ?: currentLevel ?: return
        showLevel(levelToShow)
    }

    /**
     * A rise to a full jar plays the celebration, which ends through TipJarHideAction and tells
     * celebrationListener.
     */
    override fun updateTipJar(progress: Float) {
        val previous = this.progress
        this.progress = progress
        // Example: 0.3 is not below 0.25 but is below 0.5, giving LEVEL2; 1.2 gives FULL and -0.1
        // gives EMPTY.
        val level = when {
            progress <= 0f -> Level.EMPTY
            progress < 0.25f -> Level.LEVEL1
            progress < 0.5f -> Level.LEVEL2
            progress < 0.75f -> Level.LEVEL3
            progress < 1f -> Level.LEVEL4
            else -> Level.FULL
        }
        currentLevel = level
        showLevel(level) {
            if (level == Level.FULL && previous != null && previous < 1f) {
                celebrationAnimation.visibility = View.VISIBLE
                celebrationAnimation.play { TipJarHideAction(this, 1).invoke() }
            }
        }
    }

    override fun waveAtTipJar() {
        addTipAnimation.visibility = View.VISIBLE
        addTipAnimation.play { TipJarHideAction(this, 0).invoke() }
    }

}
