package com.ralvorio.privonor.ui.compose.learnmore

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Two callbacks used by the learn more sheet:
 *  - `kind = 0`: an interaction event handler that does nothing.
 *  - otherwise: the `expandOnLayout` setup of the sheet's [BottomSheetBehavior].
 */
internal class LearnMoreExpandLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = if (kind == 0) {
        Unit
    } else {
        // Any value that is not a BottomSheetBehavior throws ClassCastException here.
        val behavior = value as BottomSheetBehavior<*>
        behavior.isDraggable = false
        Unit
    }
}
