package com.ralvorio.core.design.util.extensions

import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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

    /**
     * Calls onDragging with the sheet's behavior each time the user starts dragging it; nothing is
     * registered when the fragment's dialog is not a BottomSheetDialog.
     */
    @JvmStatic
    fun doOnDragging(bottomSheet: BottomSheetDialogFragment, onDragging: (BottomSheetBehavior<*>) -> Unit) {
        val behavior = (bottomSheet.dialog as? BottomSheetDialog)?.behavior ?: return
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) onDragging(behavior)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    /**
     * After the sheet's next layout pass, keeps it draggable by the user whatever its content, then
     * calls onLayoutComplete; nothing happens when the dialog is not a BottomSheetDialog.
     */
    @JvmStatic
    fun setAlwaysDraggable(bottomSheet: BottomSheetDialogFragment, onLayoutComplete: () -> Unit) {
        addLayoutCallback(bottomSheet) {
            val behavior = (bottomSheet.dialog as? BottomSheetDialog)?.behavior ?: return@addLayoutCallback
            behavior.isDraggable = true
            onLayoutComplete()
        }
    }

    /**
     * After the sheet's next layout pass, hands its behavior to onConfigure; nothing happens when
     * the dialog is not a BottomSheetDialog.
     */
    @JvmStatic
    fun configure(bottomSheet: BottomSheetDialogFragment, onConfigure: (BottomSheetBehavior<*>) -> Unit) {
        addLayoutCallback(bottomSheet) {
            val behavior = (bottomSheet.dialog as? BottomSheetDialog)?.behavior ?: return@addLayoutCallback
            onConfigure(behavior)
        }
    }

    /**
     * After the sheet's next layout pass, expands it and hands its behavior to block; nothing
     * happens when the dialog is not a BottomSheetDialog.
     */
    fun BottomSheetDialogFragment.expandOnLayout(block: BottomSheetBehavior<*>.() -> Unit = {}) {
        configure(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.block()
        }
    }

    /**
     * In a debuggable build, adds a Debug button to the sheet's view that runs onClick; release
     * builds and sheets without a ViewGroup root get nothing.
     */
    @JvmStatic
    fun BottomSheetDialogFragment.addDebugButton(onClick: () -> Unit) {
        val root = view as? ViewGroup ?: return
        if (root.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        root.addView(Button(root.context).apply {
            text = "Debug"
            setOnClickListener { onClick() }
        })
    }
}
