/*
 * Base fragment for screens with a vertical tip dial. Touches on touchTarget go through a
 * GestureDetector built from the subclass's listener. handleTouch is called once at the end of a
 * gesture that moved the dial. valueChanged links the two paths: onScrollStarted sets it and
 * onSettled clears it. The touch listener is attached in onResume and removed in onPause, so
 * subclasses must set touchTarget before onResume runs.
 */
package com.ralvorio.cashout.ui

import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvorio.ui.util.extensions.hideActionBar

abstract class FragVerticalTipWheelFragment(layout: Int) : Fragment(layout), AHVerticalTipDialView.OnValueChangedListener {

    /**
     * Duration in milliseconds shared by both text fade helpers.
     */
    protected val animationDuration: Long = 400
    private var gestureDetector: GestureDetector? = null
    protected var touchTarget: View? = null

    protected abstract fun handleTouch(v: View, me: MotionEvent)

    protected abstract fun createGestureListener(): GestureDetector.SimpleOnGestureListener



    internal fun fadeOutText(view: TextView) = with(view) {
        this.animate().translationX((width / 2).toFloat())
                .alpha(0f)
                .setDuration(animationDuration)
                .start()
    }

    internal fun fadeInText(view: TextView) = with(view) {
        // Starts half a width to the right and fully transparent, so the text slides back from
        // where fadeOutText leaves it.
        this.translationX = (width / 2).toFloat()
        this.alpha = 0f
        this.animate().translationX(0f)
                .alpha(1f)
                .setDuration(animationDuration)
                .start()
    }

    internal var valueChanged = false

    override fun onVisibilityChanged(view: AHVerticalTipDialView) {}
    override fun onValueChanged(view: AHVerticalTipDialView, value: Int) {}

    override fun onSettled(view: AHVerticalTipDialView) {
        valueChanged = false
    }

    override fun onScrollStarted() {
        valueChanged = true
    }

    override fun onDestroyView() {
        touchTarget = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        this.touchTarget?.setOnTouchListener(null)
        gestureDetector = null
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()

        val target = this.touchTarget
        target?.let {
            val touchListener = View.OnTouchListener { v, me ->
                if (gestureDetector!!.onTouchEvent(me)) {
                    return@OnTouchListener true
                }
                if (me.action == MotionEvent.ACTION_UP || me.action == MotionEvent.ACTION_CANCEL) {
                    if (valueChanged) {
                        handleTouch(v, me)
                        valueChanged = false
                    }
                }
                true
            }
            it.setOnTouchListener(touchListener)
        }

        // Rebuilt on every resume because onPause drops it.
        gestureDetector = GestureDetector(requireActivity(), createGestureListener())
    }

    companion object {

        fun announceContentChange(target: TextView?) {
            target?.apply {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                val description = contentDescription
                // Announces when the tag is missing or not a String, or when the description is
                // non-empty and differs from the stored tag. The description is then stored as the
                // tag, so the same text is not announced twice in a row.
                if (tag == null || tag !is String || !(TextUtils.isEmpty(description) || description == tag as String)) {
                    announceForAccessibility(description)
                    tag = description
                }
            }
        }
    }
}
