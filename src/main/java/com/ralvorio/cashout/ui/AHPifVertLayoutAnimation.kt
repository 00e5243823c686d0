package com.ralvorio.cashout.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LayoutAnimationController

/**
 * we have to override the layout animation controller to use our AHOvershootAnimation that lets us
 * hackily use the custom applyTransformation override to access the translate animations scroll y
 */
class AHPifVertLayoutAnimation(context: Context, attrs: AttributeSet) : LayoutAnimationController(context, attrs) {
    /**
     * Each child waits 0.2 of the duration after the previous one, starting from the last child.
     */
    init {
        this.delay = 0.2f
        this.order = LayoutAnimationController.ORDER_REVERSE
    }

    /**
     * Children drop from 1000 px above into place over 900 ms, overriding the 4000 ms default.
     */
    fun setup(adapter: PIFVertAdapter) {
        val animation = AHOvershootAnimation(0f, 0f, -1000f, 0f)
        animation.adapter = adapter
        animation.duration = 900
        setAnimation(animation)
    }
}
