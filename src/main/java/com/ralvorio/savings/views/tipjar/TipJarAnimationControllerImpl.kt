package com.ralvorio.savings.views.tipjar

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.savings.R

class TipJarAnimationControllerImpl(
    private val tipImageView: ImageView,
    @JvmField internal val celebrationAnimation: LottieAnimationView,
    @JvmField internal val addTipAnimation: LottieAnimationView,
) : TipJarAnimationController {

    private var progress: Float? = null
    private var currentLevel: Level? = null
    var celebrationListener: (() -> Unit)? = null

    /**
     * Swaps the drawable immediately, then runs callBack; nothing is animated here.
     */
    private fun showLevel(level: Level, callBack: (() -> Unit)? = null) {
        val resId = when (level) {
            Level.EMPTY -> R.drawable.ralvorio_sv_tip_level0
            // DONE reuses the full drawable, so FULL and DONE look identical.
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
        // With no argument and no currentLevel, returns without changing the image.
        val levelToShow = level ?: currentLevel ?: return
        showLevel(levelToShow)
    }

}
