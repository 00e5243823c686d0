/*
 * Animation listener that ignores start and repeat and runs the given callback once the animation
 * ends.
 */
package com.landemex.features.home.view

import android.view.animation.Animation
import com.ralvorio.ui.util.SimpleAnimationListener

class AnimateToBoundsListener(
    private val callback: () -> Unit
) : SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        callback.invoke()
    }
}
