/*
 * Global layout listener serving two callers by mode, with target, state and callback cast to the
 * types each mode needs. Mode 0 unregisters itself through the listener kept in a Ref, finds the
 * sheet frame in the fragment's BottomSheetDialog and hands its BottomSheetBehavior to the
 * callback, so it acts on one layout pass. Other modes recompute the keyboard inset on every
 * layout pass and write it as Dp into a Compose MutableState.
 */
package com.ralvorio.core.design.util.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Mode 0 hands the bottom sheet behavior of a dialog fragment to a callback once laid out;
 * any other mode stores the IME height above the navigation bar in a state holder.
 */
class ViewLayoutListener(
    private val target: Any,
    private val state: Any,
    private val callback: Any,
    private val mode: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val behaviorCallback = callback as (BottomSheetBehavior<*>) -> Unit
                val dialogFragment = target as BottomSheetDialogFragment
                val listenerState = state as Ref.ObjectRef<*>

                // The Ref must already hold this listener when layout fires. Removal comes before
                // the lookup, so the listener is removed even when no sheet is found.
                dialogFragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    listenerState.element as ViewTreeObserver.OnGlobalLayoutListener?
                )

                // Returns without calling back if the dialog is not a BottomSheetDialog or the
                // view is missing or not a FrameLayout.
                val bottomSheet = (dialogFragment.dialog as? BottomSheetDialog)
                    ?.findViewById<View>(2131362503) as? FrameLayout ?: return

                val behavior = BottomSheetBehavior.from(bottomSheet)
                behaviorCallback.invoke(behavior)
            }
            else -> {
                val stateObject = state as MutableState<*>
                val viewTarget = target as View
                val dimensionCallback = callback as Density

                val rootInsets = ViewCompat.getRootWindowInsets(viewTarget)
                val imeInsets = rootInsets?.getInsets(WindowInsetsCompat.Type.ime())
                val navigationBarInsets = rootInsets?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())

                // Takes the largest of the right, bottom and left insets for each, then subtracts
                // the navigation bar's. For example, an IME bottom of 900 px and a navigation bar
                // of 120 px give 780 px; a negative result or missing insets give 0.
                val imeBottom = if (imeInsets != null && navigationBarInsets != null) {
                    val anyPxVal = imeInsets.let { maxOf(it.right, it.bottom, it.left) }
                    val otherPxVal = navigationBarInsets.let { maxOf(it.right, it.bottom, it.left) }
                    anyPxVal.minus(otherPxVal).takeIf { it >= 0 } ?: 0
                } else {
                    0
                }

                // The Density passed as callback converts the pixel count to Dp.
                val widthDp = dimensionCallback.run { imeBottom.toDp() }
                val castedState = stateObject as MutableState<Any>
                castedState.value = widthDp
            }
        }
    }
}
