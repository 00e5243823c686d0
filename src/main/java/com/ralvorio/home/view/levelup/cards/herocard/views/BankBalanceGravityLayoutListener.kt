/*
 * Adjusts the v3 bank balance row once layout has measured it. It handles one layout change,
 * compares the balance content width with half the parent width, and rewires constraints on the
 * details block, divider and text views. The widths are stored on HeroCardViewHolder, so a later
 * layout with unchanged widths does nothing.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.ralvorio.home.databinding.ViewAvailableBankBalanceV3Binding

class BankBalanceGravityLayoutListener(
    private val balanceLayout: ConstraintLayout,
    private val parentLayout: ConstraintLayout,
    private val holder: HeroCardViewHolder,
    private val centeredLayout: LinearLayout,
    private val binding: ViewAvailableBankBalanceV3Binding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before any early return, so each attached instance acts at most once; a later
        // bind has to attach a new one.
        v.removeOnLayoutChangeListener(this)
        val leftWidth = balanceLayout.width
        val rightWidth = parentLayout.width
        val halfRight = rightWidth / 2

        if (leftWidth == 0 || halfRight == 0) return
        if (leftWidth == holder.lastLeftWidth &&
            rightWidth == holder.lastRightWidth) return

        holder.lastLeftWidth = leftWidth
        holder.lastRightWidth = rightWidth

        // Example: a 1000 px parent gives 500; content of 620 px exceeds it, so the details block
        // wraps its content. The divider drops its start-to-start and end-to-end constraints (-1
        // is unset) and starts after the details block.
        if (leftWidth > halfRight) {
            val centeredLayoutParams = (centeredLayout.layoutParams as ConstraintLayout.LayoutParams)
            centeredLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            centeredLayout.layoutParams = centeredLayoutParams

            val centeredLayoutId = centeredLayout.id

            binding.dividerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = -1
                startToEnd = centeredLayoutId
                endToEnd = -1
            }
        }

        // Width 0 is match-constraint and endToEnd 0 is the parent id, so these views stretch to
        // the parent's end whichever branch ran.
        listOf(balanceLayout, binding.containerLayout, binding.footerText).forEach { child ->
            child.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 0
                endToEnd = 0
            }
        }

        // Adjust the font size based on the widths
        binding.captionText.setAutoSizeTextTypeUniformWithConfiguration(20, 32, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
