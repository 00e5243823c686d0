/*
 * Shows a card whose expandView is either hidden or shown, animating the card's own height between
 * two cached heights and rotating an icon each time it toggles. Each height is recorded in
 * onLayout for whichever state the card is first laid out in, and the other is measured the first
 * time expand or collapse runs. A touch released inside the collapsed band reaches performClick,
 * which chooses expand or collapse from expandView's visibility unless isAnimating is set.
 * onFinishInflate must run before any layout or touch, because it fills the lateinit views.
 */
package com.landemex.ui.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import com.landemex.arch.R
import com.landemex.util.animateViewRotation
import com.landemex.util.viewDimensionAnimator

/**
 * A CardView containing two child views: a persistently visible
 * "collapsed" view that contains an expand/contract icon, and an
 * expandView that is hidden when collapsed.
 */
class ExpandableCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

  /**
   * Resource ids read from the expandableView and expandIcon attributes; -1 remains when an
   * attribute is absent, and the ids are resolved to views in onFinishInflate.
   */
  private var expandViewId: Int = -1
  private var expandIconId: Int = -1
  lateinit var expandView: View
  private lateinit var expandIcon: View
  /**
   * Null until known; once set, neither height is ever cleared, so later content size changes are
   * not picked up.
   */
  private var collapsedHeight: Float? = null
  private var expandedHeight: Float? = null

  /**
   * True from animation start to animation end; performClick ignores toggles while it is set.
   */
  var isAnimating = false

  init {
    val array = context.theme.obtainStyledAttributes(
      attrs, R.styleable.ExpandableCardView, defStyle, 0
    )
    try {
      expandViewId = array.getResourceId(R.styleable.ExpandableCardView_expandableView, -1)
      expandIconId = array.getResourceId(R.styleable.ExpandableCardView_expandIcon, -1)
    } finally {
      // Recycled in finally so the TypedArray is released even if a read throws.
      array.recycle()
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Children exist only after inflation finishes, which is why the lookups are here and not in
    // init.
    expandView = this.findViewById(expandViewId)
    expandIcon = this.findViewById(expandIconId)
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)

    // Only the first layout in each state is recorded; e.g. a card inflated with expandView GONE
    // at 120px stores collapsedHeight 120 and leaves expandedHeight for expand to measure.
    if (collapsedHeight == null) {
      if (expandView.visibility == View.GONE) {
        collapsedHeight = height.toFloat()
      }
    }

    if (expandedHeight == null) {
      if (expandView.visibility == View.VISIBLE) {
        expandedHeight = height.toFloat()
      }
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    event?.let {
      // only make performClick on ACTION_UP if the event (x,y) is below the height of
      // the collapsed view (expand icon)
      if (it.action == MotionEvent.ACTION_UP
        && (collapsedHeight == null || collapsedHeight!! > it.y)
      ) {
        performClick()
      }
    }
    // Always consumes the event, including touches that do not toggle.
    return true
  }

  override fun performClick(): Boolean {
    // The superclass call runs any registered click listener even when the toggle below is
    // skipped.
    super.performClick()
    // prevent interruption by onTouchEvent if we're in the middle of an animation
    if (!isAnimating) {
      // Any visibility other than GONE, including INVISIBLE, counts as expanded and leads to
      // collapse.
      if (expandView.visibility == View.GONE) {
        expand()
      } else {
        collapse()
      }
    }
    return true
  }

  private fun expand() {
    // Made visible before measuring so the measured height includes the expanded content.
    expandView.visibility = View.VISIBLE

    if (expandedHeight == null) {
      // Width fixed exactly and height unspecified, so measuredHeight is the card's natural full
      // height.
      measure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
      )
      expandedHeight = measuredHeight.toFloat()
    }

    // The height animation runs only when both heights are known; the current width is passed for
    // both width values.
    collapsedHeight?.let { collapsedHeight ->
      expandedHeight?.let { expandedHeight ->
        viewDimensionAnimator(this, collapsedHeight, width.toFloat(), expandedHeight, width.toFloat(),
          listener = object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator) {
              isAnimating = false
            }

            override fun onAnimationStart(animation: Animator) {
              isAnimating = true
            }
          })
      }
    }

    // animate the icon with a 180 degree rotation
    animateViewRotation(
      expandIcon,
      expandIcon.rotation,
      expandIcon.rotation + ICON_ROTATION_DEGREES
    )
  }

  private fun collapse() {

    // A null collapsedHeight means the card was first laid out expanded, so expandView is hidden
    // just long enough to measure the short height.
    if (collapsedHeight == null) {
      expandView.visibility = View.GONE

      measure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
      )
      collapsedHeight = measuredHeight.toFloat()
      // Shown again so the content stays visible while the card shrinks; GONE is set when the
      // animation ends.
      expandView.visibility = View.VISIBLE
    }

    expandedHeight?.let { expandedHeight ->
      collapsedHeight?.let { collapsedHeight ->
        viewDimensionAnimator(this, expandedHeight, width.toFloat(), collapsedHeight, width.toFloat(),
          listener = object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator) {
              // we can't set visibility to GONE until after the animation completes
              // otherwise the animation is just ignored
              expandView.visibility = View.GONE
              isAnimating = false
            }

            override fun onAnimationStart(animation: Animator) {
              isAnimating = true
            }
          })
      }
    }

    // animate the icon with a 180 degree rotation
    animateViewRotation(
      expandIcon,
      expandIcon.rotation,
      expandIcon.rotation - ICON_ROTATION_DEGREES
    )
  }

  companion object {
    /**
     * Expand adds and collapse subtracts this from the current rotation, so the icon returns to
     * its starting angle after each pair.
     */
    private const val ICON_ROTATION_DEGREES = 180
  }
}
