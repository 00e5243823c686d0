package com.ralvorio.ddupgrade.directdeposit

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvorio.ddupgrade.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Convert between a layouts dp size to a pixels px size according to the device's screen density.
 */
private fun Int.toPx(resources: Resources) =
    (resources.displayMetrics.density * this + 0.5f).toInt()

// Keeps the view 12dp above the bottom of the bottom sheet's peek area
private fun View.getMarginLayoutParams(bottomSheet: View, resources: Resources) =
    (layoutParams as ConstraintLayout.LayoutParams).also {
        // Adding 0.5 rounds to the nearest pixel. For example, at density 2.0, 12 dp gives (2.0 *
        // 12 + 0.5).toInt() = 24 px.
        val marginInXDpToPxFromXml = 12.toPx(resources)
        // Only the bottom margin changes; the other margins keep their current values.
        it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, bottomSheet.peekView().bottom + marginInXDpToPxFromXml)
    }

private fun View.peekView() = findViewById<View>(R.id.peek_view)

internal class BottomSheetLayoutListener(
    private val bottomSheet: View,
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val fragment: DirectDepositSetupFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so the listener runs once. Later layouts, including the one the new params
        // trigger, do not run it again.
        bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Read after layout, when the peek view's bottom holds its laid-out position.
        sheetBehavior.peekHeight = bottomSheet.peekView().bottom
        val params = fragment.binding.ddFormLegal.getMarginLayoutParams(
            bottomSheet,
            fragment.requireContext().resources
        )
        // Reassigning layoutParams requests a new layout, which applies the changed margin.
        fragment.binding.ddFormLegal.layoutParams = params
    }
}
