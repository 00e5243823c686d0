/*
 * A RecyclerView whose four fading-edge strengths are fixed values set by the caller, not derived
 * from the scroll position. It can also scroll itself on a timer. Each strength starts at 0.
 * startAutoScrolling posts a runnable that scrolls 10 px vertically and reposts itself every 100
 * ms until stopAutoScrolling removes it.
 */
package com.ralvorio.core.design.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

internal class FadingEdgeAutoScrollingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Both edge directions must be enabled, or the strengths are never drawn.
     */
    init {
        isVerticalFadingEdgeEnabled = true
        isHorizontalFadingEdgeEnabled = true
    }

    override fun getBottomFadingEdgeStrength() = _bottomFadingEdgeStrength
    override fun getLeftFadingEdgeStrength() = _leftFadingEdgeStrength
    override fun getRightFadingEdgeStrength() = _rightFadingEdgeStrength
    override fun getTopFadingEdgeStrength() = _topFadingEdgeStrength

    fun setBottomFadingEdgeStrength(strength: Float) {
        // takeIf yields null for an equal value, so neither the write nor invalidate() runs.
        strength
            .takeIf { _bottomFadingEdgeStrength != it }
            ?.also { _bottomFadingEdgeStrength = it }
            ?.also { invalidate() }
    }

    fun setLeftFadingEdgeStrength(strength: Float) {
        strength
            .takeIf { _leftFadingEdgeStrength != it }
            ?.also { _leftFadingEdgeStrength = it }
            ?.also { invalidate() }
    }

    fun setRightFadingEdgeStrength(strength: Float) {
        strength
            .takeIf { _rightFadingEdgeStrength != it }
            ?.also { _rightFadingEdgeStrength = it }
            ?.also { invalidate() }
    }

    fun setTopFadingEdgeStrength(strength: Float) {
        strength
            .takeIf { _topFadingEdgeStrength != it }
            ?.also { _topFadingEdgeStrength = it }
            ?.also { invalidate() }
    }

    override fun hasOverlappingRendering() = true

    fun startAutoScrolling() {
        // Each call starts another repost chain, so two calls run two chains at once.
        // stopAutoScrolling removes every pending post of the runnable.
        postDelayed(autoScrollRunnable, POST_DELAY_TIME)
    }

    fun stopAutoScrolling() {
        removeCallbacks(autoScrollRunnable)
    }

    private var _bottomFadingEdgeStrength = FADING_EDGE_STRENGTH_MIN

    private var _leftFadingEdgeStrength = FADING_EDGE_STRENGTH_MIN

    private var _rightFadingEdgeStrength = FADING_EDGE_STRENGTH_MIN

    private var _topFadingEdgeStrength = FADING_EDGE_STRENGTH_MIN

    /**
     * lazy lets the runnable refer to itself when it reposts. At 10 px every 100 ms, it scrolls
     * about 100 px per second.
     */
    private val autoScrollRunnable: Runnable by lazy {
        Runnable {
            smoothScrollBy(0, SCROLL_AMOUNT)
            postDelayed(autoScrollRunnable, POST_DELAY_TIME)
        }
    }

    companion object {
        private const val FADING_EDGE_STRENGTH_MIN = 0f
        private const val SCROLL_AMOUNT = 10
        private const val POST_DELAY_TIME = 100L
    }
}
