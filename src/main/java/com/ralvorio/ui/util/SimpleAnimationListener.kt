/*
 * Lets subclasses override only start and end; the repeat callback stays a final no-op.
 */
package com.ralvorio.ui.util

import android.view.animation.Animation

open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    final override fun onAnimationRepeat(animation: Animation?) {}
}
