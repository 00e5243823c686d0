package com.landemex.features.home.view

import android.view.animation.Animation
import com.ralvorio.ui.util.SimpleAnimationListener

/** Runs the callback once the expand animation has covered the screen. */
class ExpandAnimationViewAnimateToBoundsListener(
    private val callback: () -> Unit,
) : SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        callback.invoke()
    }
}
