/*
 * Forces a bottom sheet dialog fragment fully open once its view first lays out, and optionally
 * lets the caller adjust the sheet's behavior afterwards.
 */
package com.landemex.util.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.landemex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

object BottomSheetDialogFragmentExtensions {

    /**
     * Call this after the fragment's view exists; if view is null, the listener is never
     * registered and nothing happens. The callback acts only when the dialog is a
     * BottomSheetDialog whose sheet container is a FrameLayout.
     */
    fun BottomSheetDialogFragment.expandOnLayout(additionalBehavior: ((BottomSheetBehavior<View>) -> Unit)? = null) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes this run only once, on the first global layout pass.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                ((dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)
                    ?.let { bottomSheet ->
                        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.peekHeight = 0
                        // Runs after the state and peek height are set, so the caller can override
                        // either value.
                        additionalBehavior?.invoke(behavior)
                    }
            }
        }

        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }
}
