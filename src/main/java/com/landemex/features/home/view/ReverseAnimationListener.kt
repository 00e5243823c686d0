/*
 * End-of-animation listener that hides the given ExpandAnimationView as GONE and only then runs
 * the callback.
 */
package com.landemex.features.home.view

import android.view.View
import android.view.animation.Animation
import com.ralvorio.ui.util.SimpleAnimationListener

class ReverseAnimationListener(
    private val view: ExpandAnimationView,
    private val callback: () -> Unit
) : SimpleAnimationListener() {
    override fun onAnimationEnd(animation: Animation?) {
        // The view is hidden before the callback, so the callback already sees it as GONE.
        view.visibility = View.GONE
        callback.invoke()
    }
}
