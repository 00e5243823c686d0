package com.ralvorio.cashout.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Routes touches on [dialView] through the subclass's gesture listener and reports every event to
 * [onDialTouch]. The detector is built in onResume and dropped in onPause.
 */
abstract class TipDialNoDefaultBaseFragment(layout: Int) : Fragment(layout), TipDialNoDefaultView.Listener {

    private var gestureDetector: GestureDetector? = null

    var dialView: TipDialNoDefaultView? = null

    protected abstract fun createGestureListener(): GestureDetector.SimpleOnGestureListener

    protected abstract fun onDialTouch(v: View, event: MotionEvent?)

    override fun onDestroyView() {
        dialView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        dialView?.setOnTouchListener(null)
        gestureDetector = null
    }

    override fun onResume() {
        super.onResume()
        val detector = GestureDetector(requireActivity(), createGestureListener())
        gestureDetector = detector
        dialView?.setOnTouchListener { v, event ->
            onDialTouch(v, event)
            detector.onTouchEvent(event)
            true
        }
    }
}
