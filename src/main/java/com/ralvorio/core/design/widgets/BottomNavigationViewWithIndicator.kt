package com.ralvorio.core.design.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import com.landemex.ui.activities.BottomNavIndicatorRunnable
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.math.abs

/**
 * Bottom navigation that draws a rounded indicator. It is its own selection listener and forwards
 * to the caller's listener.
 */
class BottomNavigationViewWithIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130968700
) : BottomNavigationView(context, attrs, defStyleAttr), BottomNavigationView.OnNavigationItemSelectedListener {

    private var userNavigationListener: BottomNavigationView.OnNavigationItemSelectedListener? = null
    private var indicatorAnimator: ValueAnimator? = null

    // Indicator drawing
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(2131099775)
    }
    // Rounded corners: top-left, top-right, bottom-right, bottom-left
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 80f, 80f, 80f, 80f)

    // We draw the indicator as a rounded rectangle with a custom path
    internal val indicatorRect = RectF()
    private val indicatorPath = Path()

    // Some parameters to tweak indicator size and animation
    @JvmField internal var itemCount = 4
    var indicatorHeight = 10f

    companion object {

        /**
         * The default index for the bottom navigation indicator.
         */
        const val DEFAULT_INDEX = 0
    }

    init {
        // Registers with super directly, because the override below only stores the caller's
        // listener.
        super.setOnNavigationItemSelectedListener(this)
    }


    fun animateIndicatorTo(itemId: Int, enableAnimation: Boolean) {
        // Widths are zero before layout, so nothing is positioned yet.
        if (!isLaidOut) return

        // Cancel any existing animator and remove all listeners to avoid callbacks on an out-of-hierarchy view
        indicatorAnimator?.cancel()
        indicatorAnimator?.removeAllUpdateListeners()
        indicatorAnimator = null

        val menuItemView = findViewById<View>(itemId) ?: return

        val itemWidth = menuItemView.width
        // Assumes itemCount equal-width items. For example, width 1200 with items 270 wide leaves
        // 120 spare, giving a startOffset of 60.
        val fullMenuWidth = itemWidth * itemCount

        // Calculate total spacing to account for empty margins or paddings
        val totalSpacing = width - fullMenuWidth
        // Divide spacing equally on left and right
        val startOffset = totalSpacing / 2f

        // Calculate new center for animation
        val newCenterX = indicatorRect.centerX() + startOffset

        // Values run 1 down to 0 and back to 1 over one animation.
        val animator = ValueAnimator.ofFloat(1f, 0f, 1f)
        animator.addUpdateListener (IndicatorAnimatorUpdateListener(newCenterX, this, menuItemView, startOffset) )
        animator.interpolator = androidx.interpolator.view.animation.LinearOutSlowInInterpolator()

        // Calculate distance to determine duration
        val distance = abs(newCenterX - menuItemView.left)
        val maxDistance = width.toFloat()

        // Longer moves animate longer. For example, a distance of 540 on a width of 1080 gives
        // 0.5, so 300 + 150 = 450 ms. With animation disabled the duration is 0.
        val fraction = if (enableAnimation) { (distance / maxDistance).coerceIn(0f, 1f) } else { 0f }

        val baseDuration = 300f
        val maxAdditional = 300f
        // Scale duration dynamically based on distance traveled
        val newDuration = (baseDuration + fraction * maxAdditional).toLong()
        animator.duration = if (enableAnimation) { newDuration } else { 0L }
        animator.start()
        indicatorAnimator = animator
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // If there's a user listener, call it first
        if (userNavigationListener?.onNavigationItemSelected(item) == false) {
            return false
        }
        val itemId = item.itemId
        animateIndicatorTo(itemId, true)
        return true
    }

    private fun buildIndicatorPath(): Path {
        // Rewinding reuses the path's storage on every draw.
        indicatorPath.rewind()
        indicatorPath.addRoundRect(indicatorRect, cornerRadii, Path.Direction.CW)
        return indicatorPath
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the indicator sits above the menu items.
        super.dispatchDraw(canvas)
        // If we haven't laid out the view yet, skip
        if (!isLaidOut) return

        // Draw the rounded rect as a custom path
        val path = buildIndicatorPath()
        canvas.drawPath(path, indicatorPaint)
    }

    override fun onAttachedToWindow() {
        // Schedule the initial indicator update
        ViewCompat.postOnAnimation(this, BottomNavIndicatorRunnable(this, 1))
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancel the indicator animation to avoid running callbacks on a detached view
        indicatorAnimator?.let { animator ->
            animator.end() // Ensure animation end callbacks run before we clean up
            animator.removeAllUpdateListeners()
            indicatorAnimator = null
        }
    }

    override fun setOnNavigationItemSelectedListener(listener: BottomNavigationView.OnNavigationItemSelectedListener?) {
        // Super is not called, so this view stays the registered listener and chains to the
        // caller's listener itself.
        this.userNavigationListener = listener
    }
}
