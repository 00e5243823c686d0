/*
 * Recomputed on each scroll change: the bottom background view is hidden while any part of the
 * space view is visible, and shown again otherwise.
 */
package com.ralvorio.cashout.confirmation

import android.graphics.Rect
import android.view.View

class CashOutConfirmationFragmentLambda0(private val fragment: CashOutConfirmationFragment) : View.OnScrollChangeListener {
  override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    val rect = Rect()
    fragment.binding.contentScrollView.getHitRect(rect)
    val visible = fragment.binding.space.getLocalVisibleRect(rect)
    fragment.binding.bottomBackgroundView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
  }
}
