/*
 * Base for screens driven by a vertical tip dial, handling touch routing, dial-motion tracking, a
 * floating molecule decoration and accessibility announcements. onResume attaches a touch listener
 * to tapTouchLayer and builds a GestureDetector from the subclass's getGestureListener, and each
 * touch goes first to onDetectorTouchEvent, then to that detector. onPause detaches the listener,
 * stops floating and drops the detector. Subclasses must assign tapTouchLayer and
 * moleculeContainerView before onResume for touch and floating to start, and onDestroyView clears
 * both.
 */
package com.landemex.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.landemex.R
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.widgets.AHMoleculeView
import com.ralvorio.ui.util.extensions.hideActionBar
import kotlin.math.roundToInt

abstract class FragVerticalTipWheelFragment : AbstractSupportFragment(), AHVerticalTipDialView.OnValueChangedListener {
    private var gestureDetector: GestureDetector? = null

    private var gestureListener: View.OnTouchListener? = null

    protected var tapTouchLayer: View? = null
    protected var moleculeContainerView: AHMoleculeView? = null
    /**
     * True from onDialIsMoving until onDialStoppedMoving.
     */
    protected var isWheelMoving: Boolean = false

    protected val titleViewsAnimationDuration: Long = 400L

    protected abstract fun getGestureListener():
            GestureDetector.SimpleOnGestureListener

    protected abstract fun onDetectorTouchEvent(v: View, event: MotionEvent)

    override fun onPause() {
        super.onPause()

        pauseTouchDetection()

        moleculeContainerView?.stopFloating()

        gestureDetector = null
    }

    override fun onResume() {
        super.onResume()
        hideActionBar()

        // The listener is installed before the detector exists, which works because it reads
        // gestureDetector at touch time.
        setupTouchDetection()
        moleculeContainerView?.startFloating()
        gestureDetector = GestureDetector(requireActivity(), getGestureListener())
    }

    override fun onDestroyView() {
        tapTouchLayer = null
        moleculeContainerView = null

        super.onDestroyView()
    }

    override fun onDialVisibilityChanged(view: AHVerticalTipDialView, currentVisibility: Int) {
    }

    override fun onDialIsMoving() {
        isWheelMoving = true
    }

    override fun onDialViewValueChanged(view: AHVerticalTipDialView, newAmountCents: Int) {
    }

    override fun onDialStoppedMoving(view: AHVerticalTipDialView) {
        isWheelMoving = false
    }

    override fun onDialPositionChanged(delta: Double) {
    }

    protected fun moveMolecules(delta: Double) {
        // The horizontal shift is scaled by 20 and truncated toward zero. For delta 1.5,
        // inverseDeltaPx is -30, so leftMargin grows by 15 and topMargin by dpToPx(1.5). For delta
        // 0.04, -0.8 truncates to 0 and only the top margin moves.
        val inverseDeltaPx = (-delta * DIAL_POSITION_DELTA_TO_PX_CONVERSION).toInt()
        val deltaPixels = requireContext().dpToPx(delta)
        // The container must be laid out in a ConstraintLayout for this cast to hold.
        val params = moleculeContainerView?.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(params.leftMargin - inverseDeltaPx / 2, params.topMargin + deltaPixels.toInt(), params.rightMargin,
                params.bottomMargin)
        moleculeContainerView?.layoutParams = params
    }

    /**
     * Snaps to the nearest multiple of NUM, with halves going up. With 25, 237.0 gives 9.48,
     * rounded to 9, so 225, while 237.5 gives 9.5, so 250. NUM must not be zero.
     */
    protected fun roundUp(input: Double, NUM: Int): Int {
        return (input / NUM).roundToInt() * NUM
    }

    private fun pauseTouchDetection() = tapTouchLayer?.setOnTouchListener(null)

    private fun setupTouchDetection() {
        gestureListener = View.OnTouchListener { v, event ->
            onDetectorTouchEvent(v, event)
            // Gives the detector's result, or false while it is null, so the touch is then not
            // consumed.
            gestureDetector?.onTouchEvent(event) ?: false
        }

        tapTouchLayer?.setOnTouchListener(gestureListener)
    }

    /**
     * Animates to an absolute translation of half the offset across and the full offset down.
     */
    protected fun animateMoleculesUpToBottom() =
            animateMolecules(resources.getDimension(R.dimen.cashout_molecules_animation_offset))


    protected fun animateMoleculesBottomUp() {
        val offset = resources.getDimension(R.dimen.cashout_molecules_animation_offset)
        // Jumps to the lower position first, so the animation to the negated offset carries the
        // molecules upward from there.
        moleculeContainerView?.translationX =  offset / 2
        moleculeContainerView?.translationY =  offset
        animateMolecules(-offset)
    }

    private fun animateMolecules(deltaDps: Float) {
        moleculeContainerView?.let {
            // Floating pauses during the move and resumes in onAnimationEnd.
            it.pauseFloating()
            it.animate()
                .translationX(deltaDps / 2)
                .translationY(deltaDps)
                .setDuration(MOLECULES_ANIMATION_IN_DURATION)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.resumeFloating()
                    }
                })
                .start()
        }
    }

    protected fun announceNewAmount(view: View?) {
        view ?: return
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val amountDescription = view.contentDescription
        // The tag holds the last announced description, so repeats are skipped
        if (view.tag != null && view.tag is String) {
            val previousAmount = view.tag as String
            // Skipping happens only when the tag already holds a String; otherwise even an empty
            // description is announced.
            if (TextUtils.isEmpty(amountDescription) || amountDescription == previousAmount) {
                return
            }
        }
        view.announceForAccessibility(amountDescription)
        view.tag = amountDescription
    }

    private companion object {
        private const val DIAL_POSITION_DELTA_TO_PX_CONVERSION = 20
        private const val MOLECULES_ANIMATION_IN_DURATION = 1000L
    }
}
