package com.ralvorio.ui.widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Dims the touched view while a finger is down and restores full opacity when the touch ends or
 * is cancelled. It never consumes the event, so the view's click handling still runs.
 */
class AlphaTouchListener(private val pressedAlpha: Float = 0.5f) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.alpha = pressedAlpha
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        return false
    }
}
