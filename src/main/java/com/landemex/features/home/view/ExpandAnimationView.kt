package com.landemex.features.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class ExpandAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var animationSet: AnimationSet? = null

    companion object

    /**
     * Plays animationSet backwards, from the expanded size back to the button; the view is then
     * hidden and onEnd runs. With no set to reverse, onEnd runs at once.
     */
    fun reverseAnimation(onEnd: () -> Unit) {
        val set = animationSet
        if (set == null) {
            onEnd()
            return
        }
        set.interpolator = ReverseInterpolator()
        set.setAnimationListener(ReverseAnimationListener(this, onEnd))
        startAnimation(set)
    }

    /**
     * Runs the delegate backwards. With the linear default, input 0.25 gives 0.75, so the
     * animation plays from end to start.
     */
    class ReverseInterpolator(private val delegate: Interpolator = LinearInterpolator()) :
        Interpolator {
        override fun getInterpolation(input: Float): Float {
            return 1 - delegate.getInterpolation(input)
        }
    }
}
