package com.ralvorio.core.design.util.extensions

import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Runs a callback once, after the sheet's next global layout pass.
 */
object BottomSheetDialogFragmentExtensions {
    @JvmStatic
    fun addLayoutCallback(bottomSheet : BottomSheetDialogFragment , onLayoutComplete : ((ViewTreeObserver.OnGlobalLayoutListener)?) -> Unit) {
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // The listener removes itself after the first layout pass
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The listener is removed before the callback, so a layout triggered by the callback
            // does not run it again.
            bottomSheet.view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            onLayoutComplete(listener)
        }
        // If the fragment has no view yet, or no longer has one, nothing is registered and the
        // callback never runs.
        bottomSheet.view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    /**
     * Delegates to addLayoutCallback with the same single-shot behaviour.
     */
    @JvmStatic
    fun addLayoutCallbackFromFunction(bottomSheet : BottomSheetDialogFragment , onLayoutComplete : ((ViewTreeObserver.OnGlobalLayoutListener)?) -> Unit) {
        addLayoutCallback(bottomSheet , { onLayoutComplete(it) })
    }
}
